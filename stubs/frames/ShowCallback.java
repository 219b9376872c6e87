/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves):
 * the full-screen content callback that InterstitialAdController sets on a loaded
 * ad; no ad shows, so it is never called.
 */
package frames;

public final class ShowCallback {
    public final Object owner;

    public ShowCallback(Object owner) {
        this.owner = owner;
    }
}
