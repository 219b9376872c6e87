package frames;

/** The theme that the settings list chose last in this process (ThemeSearchEngineListener). */
public final class ThemeState {
    public static String current;

    private ThemeState() {
    }
}
