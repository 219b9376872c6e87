package frames;

import java.util.Locale;

/**
 * The text encodings that files are read and saved in; the first entry stands for no choice. An
 * instance is the settings an archive is read with.
 */
public final class ArchiveSettings {
    /** The archive kinds opened only to extract them, with the default settings. */
    public static final String[] types = {"extract"};

    /** The encoding of the entry names. */
    public String encoding = getDefaultEncoding();

    public static ArchiveSettings defaults() {
        return new ArchiveSettings();
    }

    public static final String[] encodings = {"auto", "UTF-8", "GBK", "BIG5", "EUC-JP", "EUC-KR", "ISO-8859-1", "UTF-16"};

    /** The encoding of the locale's country: CN GBK, TW BIG5, JP EUC-JP, KR EUC-KR, else UTF-8. */
    public static String getDefaultEncoding() {
        String country = Locale.getDefault().getCountry();
        return "CN".equalsIgnoreCase(country) ? "GBK" : "TW".equalsIgnoreCase(country) ? "BIG5" : "JP".equalsIgnoreCase(country) ? "EUC-JP" : "KR".equalsIgnoreCase(country) ? "EUC-KR" : "UTF-8";
    }
}
