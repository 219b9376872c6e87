/*
 * Stand-in for the Google ads SDK's kinds of ad-to-app messages (not rebuilt): the close message
 * that CloseActionHandler handles.
 */
package ads_mobile_sdk;

public enum GmsgType {
    GMSG_CLOSE
}
