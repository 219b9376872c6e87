/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves): the fallback initializer that SwitchCallable's default runs, with its two providers; no ad
 * SDK starts, so nothing makes one.
 */
package ads_mobile_sdk;

import java.util.function.Supplier;

public class ul0 {

    public Supplier<Object> b;
    public Supplier<Object> c;
}
