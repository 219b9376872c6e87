/*
 * Lookup table from UploadError.Tag ordinal to a dense case number 1 to 5, in the order PATH,
 * PROPERTIES_ERROR, PAYLOAD_TOO_LARGE, CONTENT_HASH_MISMATCH, OTHER, so code can branch on an int.
 */
package frames;

import com.dropbox.core.v2.files.UploadError;

public abstract class UploadErrorSwitchMap {
    /**
     * Sized from Tag.values().length at run time, so any tag not assigned below reads as 0.
     */
    public static final int[] $SwitchMap$com$dropbox$core$v2$files$UploadError$Tag = new int[UploadError.Tag.values().length];

    static {
        // Each assignment is guarded on its own, so one missing constant does not stop the rest
        // from being filled.
        try {
            $SwitchMap$com$dropbox$core$v2$files$UploadError$Tag[UploadError.Tag.PATH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$dropbox$core$v2$files$UploadError$Tag[UploadError.Tag.PROPERTIES_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$dropbox$core$v2$files$UploadError$Tag[UploadError.Tag.PAYLOAD_TOO_LARGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$dropbox$core$v2$files$UploadError$Tag[UploadError.Tag.CONTENT_HASH_MISMATCH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$dropbox$core$v2$files$UploadError$Tag[UploadError.Tag.OTHER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
