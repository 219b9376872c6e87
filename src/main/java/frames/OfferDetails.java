package frames;

/** The store offer that a premium plan is bought with: its offer id and the base plan (pricing phase) it belongs to. */
public final class OfferDetails {
    public final String offerId;
    public final String pricingPhaseId;

    public OfferDetails(String offerId, String pricingPhaseId) {
        this.offerId = offerId;
        this.pricingPhaseId = pricingPhaseId;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getPricingPhaseId() {
        return pricingPhaseId;
    }
}
