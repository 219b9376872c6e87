/*
 * The recall-offer dialog: it shows one plan of an audience's offer with the highlight chosen when
 * it opened, and its action button starts the purchase once the product details arrive.
 */
package frames;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.selvinex.filemanager.billing.verification.PremiumRecallAudience;

public class RecallOfferDialog extends Dialog {
    /** An audience and the plan offered to it. */
    public static final class Offer {
        public final PremiumRecallAudience audience;
        public final OfferDetails2 plan;

        public Offer(PremiumRecallAudience audience, OfferDetails2 plan) {
            this.audience = audience;
            this.plan = plan;
        }
    }

    public final Activity activity;
    public final Offer config;
    public final Offer pendingOffer;
    public final OfferDetails2 plan;
    public final HighlightSelector.Selection shownHighlight;
    public final Runnable onPurchaseStarted;
    public View actionButton;
    public boolean loading;
    public boolean purchaseStarted;
    public boolean handled;

    public RecallOfferDialog(Activity activity, Offer config, Offer pendingOffer,
            HighlightSelector.Selection shownHighlight, Runnable onPurchaseStarted) {
        super(activity);
        this.activity = activity;
        this.config = config;
        this.pendingOffer = pendingOffer;
        this.plan = config.plan;
        this.shownHighlight = shownHighlight;
        this.onPurchaseStarted = onPurchaseStarted;
        this.actionButton = new View(activity);
    }
}
