/*
 * Picks what the recall-offer dialog highlights for a resolved plan: a discount when the plan
 * names an offer that the store has, otherwise the flexible plan.
 */
package frames;

import android.app.Activity;

import com.selvinex.filemanager.billing.PremiumProductIssue;
import com.selvinex.filemanager.billing.scene.RecallOfferHighlight;

import java.util.Map;

public final class HighlightSelector {
    private HighlightSelector() {
    }

    public static final class Selection {
        public final RecallOfferHighlight highlight;
        public final int variant;

        public Selection(RecallOfferHighlight highlight, int variant) {
            this.highlight = highlight;
            this.variant = variant;
        }
    }

    /** Null when nothing can be bought; the variant counts the products that arrived. */
    public static Selection select(Activity activity, OfferResolver.Resolved resolved, Map<?, ?> products) {
        if (resolved.option == null) {
            return null;
        }
        boolean discount = resolved.plan.offerId != null && resolved.issue == PremiumProductIssue.NONE;
        return new Selection(discount ? RecallOfferHighlight.DISCOUNT : RecallOfferHighlight.FLEXIBLE_PLAN,
                products == null ? 0 : products.size());
    }
}
