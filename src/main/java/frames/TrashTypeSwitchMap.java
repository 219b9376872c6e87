/*
 * Maps each TrashType ordinal to a case number from 1 to 5 so a switch can branch on ints; other
 * types keep 0.
 */
package frames;

import com.github.lorvono.trash.TrashType;

public abstract class TrashTypeSwitchMap {
    /**
     * Sized from the runtime enum, and each assignment is guarded separately so a missing constant
     * only leaves its own slot unmapped.
     */
    public static final int[] $SwitchMap$com$github$cleaner$trash$TrashType = new int[TrashType.values().length];

    static {
        try {
            $SwitchMap$com$github$cleaner$trash$TrashType[TrashType.UNINSTALLED_APP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$github$cleaner$trash$TrashType[TrashType.APP_TRASH_FILE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$github$cleaner$trash$TrashType[TrashType.VIDEO_FILE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$github$cleaner$trash$TrashType[TrashType.IMAGE_FILE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$github$cleaner$trash$TrashType[TrashType.SPECIAL_CLEAN.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
