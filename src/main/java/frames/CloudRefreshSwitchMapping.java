/*
 * Static table mapping CloudConfigRefreshContext ordinals to switch case numbers: FOREGROUND to 1,
 * BACKGROUND to 2, and 0 for any other constant.
 */
package frames;

import com.github.dalnevex.CloudConfigRefreshContext;

public abstract class CloudRefreshSwitchMapping {
    public static final int[] $SwitchMap$com$github$cloudconfig$CloudConfigRefreshContext;

    static {
        int[] mapping = new int[CloudConfigRefreshContext.values().length];
        // Catching NoSuchFieldError keeps the table usable if a constant is missing at runtime;
        // that slot just stays 0.
        try {
            mapping[CloudConfigRefreshContext.FOREGROUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CloudConfigRefreshContext.BACKGROUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$github$cloudconfig$CloudConfigRefreshContext = mapping;
    }
}
