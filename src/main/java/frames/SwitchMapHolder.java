/*
 * Maps the ordinals of the imported link restriction policy enum to switch case numbers, MEMBERS
 * to 1 and ANYONE to 2; all other ordinals remain 0.
 */
package frames;

import com.dropbox.core.v2.teampolicies.SharedFolderBlanketLinkRestrictionPolicy;

public abstract class SwitchMapHolder {
    /**
     * Sized from the enum's values at class load, so its length matches the enum present at run
     * time.
     */
    public static final int[] $SwitchMap$com$dropbox$core$v2$teampolicies$SharedFolderBlanketLinkRestrictionPolicy = new int[SharedFolderBlanketLinkRestrictionPolicy.values().length];

    static {
        try {
            $SwitchMap$com$dropbox$core$v2$teampolicies$SharedFolderBlanketLinkRestrictionPolicy[SharedFolderBlanketLinkRestrictionPolicy.MEMBERS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$dropbox$core$v2$teampolicies$SharedFolderBlanketLinkRestrictionPolicy[SharedFolderBlanketLinkRestrictionPolicy.ANYONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
