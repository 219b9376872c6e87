/*
 * Maps CodePointBuffer.Type ordinals to small switch case numbers, and fills the table once when
 * the class is initialized.
 */
package frames;

import org.antlr.v4.runtime.CodePointBuffer;

// Switch indices for the CodePointBuffer.Type constants.
public abstract class CodePointBufferTypeMap {
    /**
     * The array is sized from the enum's values at run time, so every ordinal has a slot; any slot
     * left unassigned stays 0.
     */
    public static final int[] $SwitchMap$org$antlr$v4$runtime$CodePointBuffer$Type = new int[CodePointBuffer.Type.values().length];

    static {
        // Each assignment has its own guard, so a constant missing at run time leaves only its own
        // slot at 0 and does not fail class initialization.
        try {
            $SwitchMap$org$antlr$v4$runtime$CodePointBuffer$Type[CodePointBuffer.Type.BYTE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$antlr$v4$runtime$CodePointBuffer$Type[CodePointBuffer.Type.CHAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$antlr$v4$runtime$CodePointBuffer$Type[CodePointBuffer.Type.INT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
