/*
 * Maps each RequestedLinkAccessLevel ordinal to case numbers 1 to 4 for switch statements, and
 * constants not listed stay 0.
 */
package frames;

import com.dropbox.core.v2.sharing.RequestedLinkAccessLevel;

// Switch lookup table for RequestedLinkAccessLevel constants.
public abstract class LinkAccessLevelMap {
    public static final int[] $SwitchMap$com$dropbox$core$v2$sharing$RequestedLinkAccessLevel = new int[RequestedLinkAccessLevel.values().length];

    static {
        // Each assignment is guarded on its own, so a library enum that lacks a constant still
        // lets the class load and skips only that entry.
        try {
            $SwitchMap$com$dropbox$core$v2$sharing$RequestedLinkAccessLevel[RequestedLinkAccessLevel.VIEWER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$dropbox$core$v2$sharing$RequestedLinkAccessLevel[RequestedLinkAccessLevel.EDITOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$dropbox$core$v2$sharing$RequestedLinkAccessLevel[RequestedLinkAccessLevel.MAX.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$dropbox$core$v2$sharing$RequestedLinkAccessLevel[RequestedLinkAccessLevel.DEFAULT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
