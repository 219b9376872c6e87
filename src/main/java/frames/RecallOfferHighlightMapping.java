/*
 * Lookup table that maps RecallOfferHighlight constants, by ordinal, to switch labels 1 to 4. The
 * array is filled as a local and assigned to the final field once at the end. A constant that is
 * absent at run time is skipped through its NoSuchFieldError catch, which leaves that slot 0,
 * matching no label.
 */
package frames;

import com.selvinex.filemanager.billing.scene.RecallOfferHighlight;

public abstract class RecallOfferHighlightMapping {
    public static final int[] $SwitchMap$com$frames$filemanager$billing$scene$RecallOfferHighlight;

    static {
        int[] is = new int[RecallOfferHighlight.values().length];
        try {
            is[RecallOfferHighlight.DISCOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[RecallOfferHighlight.FREE_TRIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[RecallOfferHighlight.FLEXIBLE_PLAN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[RecallOfferHighlight.ONE_TIME.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$frames$filemanager$billing$scene$RecallOfferHighlight = is;
    }
}
