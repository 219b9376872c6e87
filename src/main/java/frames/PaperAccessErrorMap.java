/*
 * Lookup table from PaperAccessError ordinals to small case numbers: PAPER_DISABLED maps to 1,
 * NOT_PAPER_USER to 2 and every other constant to 0.
 */
package frames;

import com.dropbox.core.v2.auth.PaperAccessError;

public abstract class PaperAccessErrorMap {
    public static final int[] $SwitchMap$com$dropbox$core$v2$auth$PaperAccessError = new int[PaperAccessError.values().length];

    static {
        // If a constant is absent from the enum at run time, its NoSuchFieldError is swallowed and
        // that entry stays 0.
        try {
            $SwitchMap$com$dropbox$core$v2$auth$PaperAccessError[PaperAccessError.PAPER_DISABLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$dropbox$core$v2$auth$PaperAccessError[PaperAccessError.NOT_PAPER_USER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
