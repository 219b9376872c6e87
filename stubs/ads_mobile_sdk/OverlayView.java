/*
 * Stand-in for the Google Mobile Ads SDK's overlay view (an ad SDK, which no registry serves): the
 * view an ad shows above the app's window, which ScrollPositionListener moves with the scrolled
 * container. No ad is loaded, so none is shown.
 */
package ads_mobile_sdk;

import android.content.Context;
import android.view.View;

public class OverlayView extends View {
    public OverlayView(Context context) {
        super(context);
    }
}
