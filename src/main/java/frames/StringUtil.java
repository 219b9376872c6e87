package frames;

/**
 * Text helpers: null-safe tests and the joins that Kotlin string templates compile to; and the
 * question whether the user holds the premium purchase, which the purchase state answers.
 */
public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newStringBuilder(String start) {
        return builder(start);
    }

    /** Ends the builder with the value and the suffix, and returns its text. */
    public static String appendAndBuild(String suffix, int value, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    /** Ends the builder with the value and the closing character, and returns its text. */
    public static String finish(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** True only while the store's purchase state says the premium entitlement is active. */
    public static boolean isPremium() {
        return AdPreferences.getInstance().isEntitlementActive();
    }

    public static boolean isPremiumUser() {
        return isPremium();
    }

    public static boolean isVip() {
        return isPremium();
    }

    public static boolean isAdFree() {
        return isPremium();
    }

    public static boolean isSubscribed() {
        return isPremium();
    }

    public static boolean hasSubscription() {
        return isPremium();
    }
}
