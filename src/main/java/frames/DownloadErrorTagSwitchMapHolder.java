/*
 * Builds a table from each DownloadError.Tag ordinal to a case number from 1 to 3 for switches
 * over tag values; unlisted tags stay 0.
 */
package frames;

import com.dropbox.core.v2.files.DownloadError;

public abstract class DownloadErrorTagSwitchMapHolder {
    public static final int[] $SwitchMap$com$dropbox$core$v2$files$DownloadError$Tag;

    static {
        // Each entry has its own try, so a constant missing from the library at run time leaves
        // only that slot at 0 instead of failing class initialization.
        int[] switchMap = new int[DownloadError.Tag.values().length];
        try {
            switchMap[DownloadError.Tag.PATH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[DownloadError.Tag.UNSUPPORTED_FILE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[DownloadError.Tag.OTHER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$dropbox$core$v2$files$DownloadError$Tag = switchMap;
    }
}
