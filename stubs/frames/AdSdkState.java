/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves):
 * whether the SDK has finished starting; it never starts here.
 */
package frames;

public final class AdSdkState {
    public static volatile boolean ready;

    private AdSdkState() {
    }
}
