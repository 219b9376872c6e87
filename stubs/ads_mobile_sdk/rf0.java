/*
 * Stand-in for a dialog owner inside an ad SDK (ads_mobile_sdk.rf0), which no registry serves; it
 * keeps the flag that says its dialog is showing. No ad is loaded here.
 */
package ads_mobile_sdk;

import java.util.concurrent.atomic.AtomicBoolean;

public class rf0 {
    public final AtomicBoolean k = new AtomicBoolean();
}
