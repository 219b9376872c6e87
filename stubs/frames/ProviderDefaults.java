/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves):
 * the default provider binding of the component graph.
 */
package frames;

public final class ProviderDefaults {
    public static final Object DEFAULT = new Object();

    private ProviderDefaults() {
    }
}
