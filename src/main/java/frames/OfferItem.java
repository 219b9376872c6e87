package frames;

import com.selvinex.filemanager.billing.PremiumProductIssue;

/** One plan on the premium page: the configured offer, what keeps it from sale (NONE when on sale) and its store offer (null when not on sale). */
public final class OfferItem {
    public final OfferDetails2 offer;
    public final PremiumProductIssue issue;
    public final OfferDetails details;

    public OfferItem(OfferDetails2 offer, PremiumProductIssue issue, OfferDetails details) {
        this.offer = offer;
        this.issue = issue;
        this.details = details;
    }
}
