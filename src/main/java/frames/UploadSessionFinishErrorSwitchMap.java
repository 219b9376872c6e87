/*
 * Builds, once at class load, a table from each UploadSessionFinishError.Tag ordinal to a fixed
 * case number from 1 to 11, so a switch over the tag can use those numbers whatever order the enum
 * has at runtime. Each entry is filled in its own try block: a tag that the loaded Dropbox library
 * lacks throws NoSuchFieldError, which is caught so the rest of the table still fills. Entries
 * without an assignment stay 0.
 */
package frames;

import com.dropbox.core.v2.files.UploadSessionFinishError;

// Maps UploadSessionFinishError tags to switch indices.
public abstract class UploadSessionFinishErrorSwitchMap {
    /**
     * Sized from Tag.values() at runtime, so every tag present then has a slot, and unlisted tags
     * hold 0.
     */
    public static final int[] $SwitchMap$com$dropbox$core$v2$files$UploadSessionFinishError$Tag = new int[UploadSessionFinishError.Tag.values().length];

    static {
        try {
            // Example: if LOOKUP_FAILED has ordinal 0, entry 0 becomes 1, and a switch branch for
            // case 1 handles it.
            $SwitchMap$com$dropbox$core$v2$files$UploadSessionFinishError$Tag[UploadSessionFinishError.Tag.LOOKUP_FAILED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dropbox$core$v2$files$UploadSessionFinishError$Tag[UploadSessionFinishError.Tag.PATH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dropbox$core$v2$files$UploadSessionFinishError$Tag[UploadSessionFinishError.Tag.PROPERTIES_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dropbox$core$v2$files$UploadSessionFinishError$Tag[UploadSessionFinishError.Tag.TOO_MANY_SHARED_FOLDER_TARGETS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dropbox$core$v2$files$UploadSessionFinishError$Tag[UploadSessionFinishError.Tag.TOO_MANY_WRITE_OPERATIONS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dropbox$core$v2$files$UploadSessionFinishError$Tag[UploadSessionFinishError.Tag.CONCURRENT_SESSION_DATA_NOT_ALLOWED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dropbox$core$v2$files$UploadSessionFinishError$Tag[UploadSessionFinishError.Tag.CONCURRENT_SESSION_NOT_CLOSED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dropbox$core$v2$files$UploadSessionFinishError$Tag[UploadSessionFinishError.Tag.CONCURRENT_SESSION_MISSING_DATA.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dropbox$core$v2$files$UploadSessionFinishError$Tag[UploadSessionFinishError.Tag.PAYLOAD_TOO_LARGE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dropbox$core$v2$files$UploadSessionFinishError$Tag[UploadSessionFinishError.Tag.CONTENT_HASH_MISMATCH.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            // OTHER maps to 11, the last case number.
            $SwitchMap$com$dropbox$core$v2$files$UploadSessionFinishError$Tag[UploadSessionFinishError.Tag.OTHER.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
    }
}
