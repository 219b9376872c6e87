/*
 * Resolves a recall plan to the product and offer token to buy, or to the issue that keeps it from
 * being bought.
 */
package frames;

import com.android.billingclient.api.ProductDetails;
import com.selvinex.filemanager.billing.PremiumProductIssue;

public final class OfferResolver {
    private OfferResolver() {
    }

    /** What can be bought: the product and its offer token. */
    public static final class Option {
        private final ProductDetails product;
        private final String offer;

        public Option(ProductDetails product, String offer) {
            this.product = product;
            this.offer = offer;
        }

        public ProductDetails product() {
            return product;
        }

        public String offer() {
            return offer;
        }
    }

    public static final class Resolved {
        public final OfferDetails2 plan;
        public final Option option;
        public final PremiumProductIssue issue;

        public Resolved(OfferDetails2 plan, Option option, PremiumProductIssue issue) {
            this.plan = plan;
            this.option = option;
            this.issue = issue;
        }
    }

    /**
     * A missing product gives PRODUCT_UNAVAILABLE and no option; a product without an offer token
     * is bought without one when the plan names no offer, and otherwise gives OFFER_UNAVAILABLE.
     */
    public static Resolved resolve(OfferDetails2 plan, ProductInfo info) {
        if (info == null || info.details == null) {
            return new Resolved(plan, null, PremiumProductIssue.PRODUCT_UNAVAILABLE);
        }
        ProductDetails.OfferDetails offer = info.details.getOfferDetails();
        String token = offer == null ? null : offer.offerToken;
        if (token == null && plan.offerId != null) {
            return new Resolved(plan, new Option(info.details, null), PremiumProductIssue.OFFER_UNAVAILABLE);
        }
        return new Resolved(plan, new Option(info.details, token), PremiumProductIssue.NONE);
    }
}
