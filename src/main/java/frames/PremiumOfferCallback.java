/*
 * Handles the result of an offer query for a product screen and either starts a purchase or shows
 * one shared error toast. The fragment's loading flag is cleared first, and nothing else runs
 * unless the fragment is still added. In retry mode it only warns when a purchase is already in
 * progress. Otherwise it checks that the offer at the captured position is still selected and
 * matches the captured issue before launching.
 */
package frames;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.billing.PremiumProductIssue;

import java.util.ArrayList;
import java.util.Map;

public final class PremiumOfferCallback implements QueryCallback{
    public final ProductFragment fragment;
    public final boolean retryMode;
    public final int position;
    public final PremiumProductIssue issue;

    public PremiumOfferCallback(ProductFragment fragment, boolean retryMode, int position, PremiumProductIssue issue) {
        this.fragment = fragment;
        this.retryMode = retryMode;
        this.position = position;
        this.issue = issue;
    }

    @Override
    public final void onResult(Map offerMap) {
        ProductFragment fragment = this.fragment;
        // Cleared before the isAdded check, so it is reset even when the result is otherwise
        // ignored.
        fragment.loading = false;
        if (fragment.isAdded()) {
            offerMap.getClass();
            ArrayList items = fragment.buildItems(offerMap);
            // An empty list ends handling silently, with no toast.
            if (items.isEmpty()) return;
            if (retryMode) {
                if (fragment.purchaseInProgress) {
                    ToastUtils.show(R.string.af_);
                }
            } else {
                int index = position;
                // position must be a valid index into the rebuilt list.
                OfferItem item = (OfferItem) items.get(index);
                boolean positionChanged = fragment.selectedIndex != index;
                PremiumProductIssue itemIssue = item.issue;
                OfferDetails offerDetails = item.details;
                // Example: an item issue of OFFER_FALLBACK with any other captured issue gives
                // true and shows the toast, while OFFER_FALLBACK on both sides gives false.
                boolean fallbackMismatch = itemIssue == PremiumProductIssue.OFFER_FALLBACK && issue != PremiumProductIssue.OFFER_FALLBACK;
                if (offerDetails == null || positionChanged || fallbackMismatch) {
                    ToastUtils.show(R.string.af_);
                    return;
                }
                String offerId = offerDetails != null ? offerDetails.getOfferId() : null;
                String pricingPhaseId = offerDetails != null ? offerDetails.getPricingPhaseId() : null;
                // launchPurchase reports failure by returning false, which gets the same toast as
                // the checks above.
                if (!fragment.launchPurchase(offerId, pricingPhaseId)) {
                    ToastUtils.show(R.string.af_);
                }
            }
        }
    }
}
