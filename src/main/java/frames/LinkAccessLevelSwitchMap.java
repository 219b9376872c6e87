/*
 * Maps LinkAccessLevel ordinals to switch case numbers: VIEWER to 1, EDITOR to 2, everything else
 * 0. A missing constant raises NoSuchFieldError, which is caught, leaving its slot at 0.
 */
package frames;

import com.dropbox.core.v2.sharing.LinkAccessLevel;

public abstract class LinkAccessLevelSwitchMap {
    public static final int[] $SwitchMap$com$dropbox$core$v2$sharing$LinkAccessLevel = new int[LinkAccessLevel.values().length];

    static {
        try {
            $SwitchMap$com$dropbox$core$v2$sharing$LinkAccessLevel[LinkAccessLevel.VIEWER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$dropbox$core$v2$sharing$LinkAccessLevel[LinkAccessLevel.EDITOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
