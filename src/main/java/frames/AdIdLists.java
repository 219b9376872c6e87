package frames;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Built-in unit id lists of the AdUnits entries, one per placement and network.
 */
public final class AdIdLists {
    public static final List<String> ADMOB_APP_OPEN = Arrays.asList("", "", "");
    public static final List<String> PANGLE_APP_OPEN = Arrays.asList("PANGLE_APP_OPEN_ID_1", "PANGLE_APP_OPEN_ID_2", "PANGLE_APP_OPEN_ID_3");
    public static final List<String> ADMOB_HOME_BANNER = Collections.singletonList("ADMOB_HOME_BANNER_ID");
    public static final List<String> PANGLE_HOME_BANNER = Collections.singletonList("PANGLE_HOME_BANNER_ID");
    public static final List<String> PANGLE_INTERS_ANALYSIS = Collections.singletonList("PANGLE_INTERS_ANALYSIS_ID");
    public static final List<String> PANGLE_INTERS_CLEANER_PRE = Collections.singletonList("PANGLE_CLEANER_PRE_ID");
    public static final List<String> PANGLE_INTERS_CLEANER_AFTER = Collections.singletonList("PANGLE_CLEANER_AFTER_ID");
    public static final List<String> PANGLE_INTERS_OPEN = Collections.singletonList("PANGLE_APP_OPEN_INTERS_ID");
    public static final List<String> PANGLE_NATIVE_RESULT = Collections.singletonList("PANGLE_NATIVE_RESULT_ID");
    public static final List<String> PANGLE_NATIVE_FILE_STATION = Collections.singletonList("PANGLE_NATIVE_FILE_STATION_ID");
    public static final List<String> PANGLE_BANNER_GALLERY = Collections.singletonList("PANGLE_BANNER_EXP_ID");
    public static final List<String> PANGLE_BANNER_BOOK = Collections.singletonList("PANGLE_BANNER_BOOK_ID");
    public static final List<String> PANGLE_BANNER_PDF = Collections.singletonList("PANGLE_BANNER_PDF_ID");
    public static final List<String> PANGLE_BANNER_OFFICE = Collections.singletonList("PANGLE_BANNER_OFFICE_ID");
    public static final List<String> PANGLE_NATIVE_VIDEO = Collections.singletonList("PANGLE_NATIVE_VIDEO_ID");
    public static final List<String> PANGLE_BANNER_EDITOR = Collections.singletonList("PANGLE_BANNER_EDITOR_ID");
    public static final List<String> PANGLE_BANNER_MARKDOWN = Collections.singletonList("PANGLE_BANNER_MARKDOWN_ID");

    private AdIdLists() {
    }
}
