/*
 * Lookup table that maps each PremiumProductIssue ordinal to a small case number, so a switch can
 * use these fixed values.
 */
package frames;

import com.selvinex.filemanager.billing.PremiumProductIssue;

public abstract class PremiumIssueSwitchMap {
    public static final int[] $SwitchMap$com$frames$filemanager$billing$PremiumProductIssue;

    static {
        // Constants that are not listed keep slot 0, and each guarded write leaves its slot at 0
        // if that constant is missing at run time, instead of failing class setup.
        int[] map = new int[PremiumProductIssue.values().length];
        try {
            map[PremiumProductIssue.BASE_PLAN_UNAVAILABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PremiumProductIssue.OFFER_UNAVAILABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PremiumProductIssue.OFFER_FALLBACK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$frames$filemanager$billing$PremiumProductIssue = map;
    }
}
