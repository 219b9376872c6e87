/*
 * Stand-in for the Google ads SDK's reason an ad closes (not rebuilt): the one reason that
 * CloseActionHandler gives.
 */
package ads_mobile_sdk;

public enum CloseReason {
    CUSTOM
}
