/*
 * Table from AdType ordinal to case number: ADMOB is 1, PANGLE 2, all other constants 0.
 */
package frames;

import com.selvinex.filemanager.module.cloud.AdType;

public abstract class AdTypeSwitchMap2 {
    public static final int[] $SwitchMap$com$frames$filemanager$module$cloud$AdType = new int[AdType.values().length];

    static {
        // A missing constant is skipped, leaving its slot 0 rather than failing initialization.
        try {
            $SwitchMap$com$frames$filemanager$module$cloud$AdType[AdType.ADMOB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$frames$filemanager$module$cloud$AdType[AdType.PANGLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
