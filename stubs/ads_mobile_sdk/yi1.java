/*
 * Stand-in for an ad SDK's checked exception (ads_mobile_sdk.yi1), which no registry serves;
 * ValueDispatcher.throwSdkException raises it with a message.
 */
package ads_mobile_sdk;

public class yi1 extends Exception {
    public yi1(String message) {
        super(message);
    }
}
