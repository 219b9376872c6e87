/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves): the read error of a file-backed value (fm0), which SwitchCallable kind 12 hands to its handler.
 */
package ads_mobile_sdk;

import java.io.IOException;

public class cm0 extends IOException {

    public cm0(Throwable cause) {
        super(cause);
    }
}
