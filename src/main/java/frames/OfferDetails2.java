package frames;

import java.util.Objects;

/**
 * A store offer selection: product id, base plan id (empty for a one-time product) and offer id
 * (empty for the base plan itself). Two selections are equal when all three ids are.
 */
public final class OfferDetails2 {
    public final String productId;
    public final String basePlanId;
    public final String offerId;

    public OfferDetails2(String productId, String basePlanId, String offerId) {
        this.productId = productId;
        this.basePlanId = basePlanId;
        this.offerId = offerId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OfferDetails2)) {
            return false;
        }
        OfferDetails2 other = (OfferDetails2) o;
        return productId.equals(other.productId) && basePlanId.equals(other.basePlanId) && offerId.equals(other.offerId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(productId, basePlanId, offerId);
    }

    @Override
    public String toString() {
        return "OfferDetails2(productId=" + productId + ", basePlanId=" + basePlanId + ", offerId=" + offerId + ")";
    }
}
