/*
 * Forwards an activity to one of two static methods of p along with the three stored objects: type
 * 0 calls c with the activity cast to MaxDebuggerAdUnitDetailActivity, and any other type calls b
 * with it cast to MaxDebuggerWaterfallSegmentsActivity.
 */
package frames;

import android.app.Activity;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity;

public final class AdDebuggerListener implements com.applovin.impl.d.b {
	public final int type;

	public final com.applovin.impl.n item;

	public final com.applovin.impl.n2 details;

	public final com.applovin.impl.sdk.l sdk;

	public AdDebuggerListener(com.applovin.impl.n item, com.applovin.impl.n2 details, com.applovin.impl.sdk.l sdk, int type) {
		this.type = type;
		this.item = item;
		this.details = details;
		this.sdk = sdk;
	}

	@Override
	public final void a(Activity activity) {
		int type = this.type;
		com.applovin.impl.sdk.l sdk = this.sdk;
		com.applovin.impl.n2 details = this.details;
		com.applovin.impl.n item = this.item;
		// The activity passed in must be of the class that matches the type, since each branch
		// casts it.
		switch (type) {
			case 0:
				com.applovin.impl.p.c(item, details, sdk, (MaxDebuggerAdUnitDetailActivity) activity);
				return;
			default:
				com.applovin.impl.p.b(item, details, sdk, (MaxDebuggerWaterfallSegmentsActivity) activity);
				return;
		}
	}
}
