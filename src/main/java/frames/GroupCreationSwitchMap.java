/*
 * Maps each GroupCreation ordinal to a switch index: ADMINS_AND_MEMBERS to 1 and ADMINS_ONLY to 2.
 * Any other constant keeps 0, and the NoSuchFieldError catches skip constants missing at runtime.
 */
package frames;

import com.dropbox.core.v2.teampolicies.GroupCreation;

/** Switch indices for {@link GroupCreation} values. */
public abstract class GroupCreationSwitchMap {
    public static final int[] $SwitchMap$com$dropbox$core$v2$teampolicies$GroupCreation = new int[GroupCreation.values().length];

    static {
        try {
            $SwitchMap$com$dropbox$core$v2$teampolicies$GroupCreation[GroupCreation.ADMINS_AND_MEMBERS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dropbox$core$v2$teampolicies$GroupCreation[GroupCreation.ADMINS_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
