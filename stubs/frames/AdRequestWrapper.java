/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves):
 * an ad request built from its parameters.
 */
package frames;

public final class AdRequestWrapper {
    public final AdRequestParams params;

    public AdRequestWrapper(AdRequestParams params) {
        this.params = params;
    }
}
