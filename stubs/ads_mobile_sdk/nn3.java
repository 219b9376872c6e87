/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves): a receiver of screen-on and screen-off broadcasts, which SwitchCallable kind 15 registers on
 * its context; no ad is shown, so it ignores them.
 */
package ads_mobile_sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class nn3 extends BroadcastReceiver {

    public Context a;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
