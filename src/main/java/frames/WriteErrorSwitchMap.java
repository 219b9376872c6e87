/*
 * Gives each Dropbox WriteError tag a stable case number from 1 to 9. A switch over write errors
 * can then index this table by ordinal and use fixed case labels.
 */
package frames;

import com.dropbox.core.v2.files.WriteError;

public abstract class WriteErrorSwitchMap {
    /**
     * One slot per tag present when the class loads. Slots left unassigned stay 0 and fall to the
     * switch's default.
     */
    public static final int[] $SwitchMap$com$dropbox$core$v2$files$WriteError$Tag = new int[WriteError.Tag.values().length];

    static {
        // Each tag is looked up in a separate try block, so a tag absent from the enum at runtime
        // skips only its own slot. For example, CONFLICT's slot holds 2 and OTHER's holds 9.
        try {
            $SwitchMap$com$dropbox$core$v2$files$WriteError$Tag[WriteError.Tag.MALFORMED_PATH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dropbox$core$v2$files$WriteError$Tag[WriteError.Tag.CONFLICT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dropbox$core$v2$files$WriteError$Tag[WriteError.Tag.NO_WRITE_PERMISSION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dropbox$core$v2$files$WriteError$Tag[WriteError.Tag.INSUFFICIENT_SPACE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dropbox$core$v2$files$WriteError$Tag[WriteError.Tag.DISALLOWED_NAME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dropbox$core$v2$files$WriteError$Tag[WriteError.Tag.TEAM_FOLDER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dropbox$core$v2$files$WriteError$Tag[WriteError.Tag.OPERATION_SUPPRESSED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dropbox$core$v2$files$WriteError$Tag[WriteError.Tag.TOO_MANY_WRITE_OPERATIONS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dropbox$core$v2$files$WriteError$Tag[WriteError.Tag.OTHER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
