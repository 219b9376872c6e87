/*
 * The theme the screens show: whether the night theme is on.
 */
package frames;

public final class ThemeMode {
    /** Whether a theme of the app's own was switched on; nothing switches one on yet. */
    public static boolean enabled;

    private ThemeMode() {
    }

    public static boolean isNightMode() {
        return UiMode.isNightMode(AppContext.get());
    }
}
