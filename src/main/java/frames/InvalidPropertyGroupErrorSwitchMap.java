/*
 * Maps each Dropbox InvalidPropertyGroupError tag to a fixed case number from 1 to 8. A switch can
 * then branch on a tag through this int table, which does not depend on the order of the enum's
 * ordinals.
 */
package frames;

import com.dropbox.core.v2.fileproperties.InvalidPropertyGroupError;

public abstract class InvalidPropertyGroupErrorSwitchMap {
    /**
     * The array is sized from the tag count when the class loads. Any slot not assigned below
     * keeps 0, which matches no case.
     */
    public static final int[] $SwitchMap$com$dropbox$core$v2$fileproperties$InvalidPropertyGroupError$Tag = new int[InvalidPropertyGroupError.Tag.values().length];

    static {
        // Each assignment sits in its own try block. If a tag is missing from the enum at runtime,
        // NoSuchFieldError is thrown and skipped, and the other slots are still filled. For
        // example, TEMPLATE_NOT_FOUND's ordinal slot holds 1, so that tag takes case 1.
        try {
            $SwitchMap$com$dropbox$core$v2$fileproperties$InvalidPropertyGroupError$Tag[InvalidPropertyGroupError.Tag.TEMPLATE_NOT_FOUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dropbox$core$v2$fileproperties$InvalidPropertyGroupError$Tag[InvalidPropertyGroupError.Tag.RESTRICTED_CONTENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dropbox$core$v2$fileproperties$InvalidPropertyGroupError$Tag[InvalidPropertyGroupError.Tag.OTHER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dropbox$core$v2$fileproperties$InvalidPropertyGroupError$Tag[InvalidPropertyGroupError.Tag.PATH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dropbox$core$v2$fileproperties$InvalidPropertyGroupError$Tag[InvalidPropertyGroupError.Tag.UNSUPPORTED_FOLDER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dropbox$core$v2$fileproperties$InvalidPropertyGroupError$Tag[InvalidPropertyGroupError.Tag.PROPERTY_FIELD_TOO_LARGE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dropbox$core$v2$fileproperties$InvalidPropertyGroupError$Tag[InvalidPropertyGroupError.Tag.DOES_NOT_FIT_TEMPLATE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dropbox$core$v2$fileproperties$InvalidPropertyGroupError$Tag[InvalidPropertyGroupError.Tag.DUPLICATE_PROPERTY_GROUPS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
