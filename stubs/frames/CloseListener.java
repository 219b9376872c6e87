/*
 * Stand-in for the Google ads SDK's listener of an ad's closing (not rebuilt).
 */
package frames;

import ads_mobile_sdk.CloseReason;

public interface CloseListener {
    void onClose(CloseReason reason);
}
