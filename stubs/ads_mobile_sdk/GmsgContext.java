/*
 * Stand-in for the Google ads SDK's context of an ad message (not rebuilt): the ad's close
 * listener, if any; no ad is loaded, so none sends a message.
 */
package ads_mobile_sdk;

import frames.CloseListener;

public class GmsgContext {
    public CloseListener closeListener;
}
