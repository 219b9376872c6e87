/*
 * On click, opens url with an ACTION_VIEW intent from the dialog's context. resolveActivity is
 * checked first, so with no matching activity the click does nothing instead of throwing
 * ActivityNotFoundException.
 */
package frames;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class WebLinkClickListener implements View.OnClickListener {
   public final DialogHost dialog;
   public final String url;

   public WebLinkClickListener(DialogHost dialog, String url) {
      this.dialog = dialog;
      this.url = url;
   }

   @Override
   public final void onClick(View v) {
      Uri uri = Uri.parse("".concat(this.url));
      Intent intent = new Intent("android.intent.action.VIEW", uri);
      Context context = (Context)this.dialog.context;
      if (intent.resolveActivity(context.getPackageManager()) != null) {
         context.startActivity(intent);
      }

   }
}
