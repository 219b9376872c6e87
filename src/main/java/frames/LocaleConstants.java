package frames;

/** The code that LocaleSupport gives a locale that its table does not list. */
public final class LocaleConstants {

    public static final int DEFAULT_CODE = 1;

    private LocaleConstants() {
    }
}
