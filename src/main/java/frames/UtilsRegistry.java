/*
 * Holds the shared premium helper, made when the class is first read (PremiumUtils.initInstance).
 */
package frames;

public final class UtilsRegistry {
    public static final PremiumUtils premiumUtils = new PremiumUtils("premium");

    static {
        PremiumUtils.instance = premiumUtils;
    }

    private UtilsRegistry() {
    }
}
