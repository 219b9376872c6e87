/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves):
 * the check that the SDK is initialized before it is used.
 */
package frames;

public final class SdkGuard {
    public static final SdkGuard INSTANCE = new SdkGuard();

    private SdkGuard() {
    }
}
