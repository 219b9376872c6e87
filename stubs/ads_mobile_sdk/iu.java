/*
 * Stand-in for a clickable owner of an ad SDK's internals (ads_mobile_sdk.iu), which no registry
 * serves; ClickForwarder calls its click action a when one is set. No ad is loaded, so none is.
 */
package ads_mobile_sdk;

import kotlin.jvm.functions.Function0;

public class iu {
    public Function0 a;
}
