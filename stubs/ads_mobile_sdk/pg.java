/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves): the app info tracker that SwitchCallable kind 16 starts; no ad SDK starts, so nothing is
 * tracked and its future is never completed.
 */
package ads_mobile_sdk;

import android.content.Context;

import java.util.concurrent.Executor;

public class pg {

    public Context a;
    public vi3 b;
    public j7 c;
    public Executor d;
    public Object f;

    public static void a(Context context, j7 config, Object completer) {
    }
}
