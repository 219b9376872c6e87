/*
 * Click handler that opens a fixed privacy-policy web page by starting a VIEW intent from the
 * host.
 */
package frames;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
		public final ActivityHost host;

		public PrivacyPolicyClickListener(ActivityHost host) {
			this.host = host;
		}

		@Override
		public final void onClick(View view) {
			// The address is parsed again on every click, and the system picks whichever app
			// handles the VIEW action for it.
			Uri uri = Uri.parse("https://www.app-vendor.example/privacy-policy");
			Intent intent = new Intent("android.intent.action.VIEW", uri);
			this.host.startActivity(intent);
		}
	}
