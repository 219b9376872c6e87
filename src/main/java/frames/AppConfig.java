package frames;

/** Build-wide choices of the screens. No setting or build of this program hides the video screen's menu. */
public final class AppConfig {
    private AppConfig() {
    }

    public static boolean shouldHideMenu() {
        return false;
    }
}
