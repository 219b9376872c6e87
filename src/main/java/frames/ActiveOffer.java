package frames;

import com.selvinex.filemanager.billing.verification.PremiumRecallAudience;

/**
 * The recall offer stored as active: its audience, the offer, and the times (epoch milliseconds)
 * it was activated and expires. Two are equal when all four are.
 */
public final class ActiveOffer {
    public final PremiumRecallAudience audience;
    public final OfferDetails2 offer;
    public final long activatedAt;
    public final long expiresAt;

    public ActiveOffer(PremiumRecallAudience audience, OfferDetails2 offer, long activatedAt, long expiresAt) {
        this.audience = audience;
        this.offer = offer;
        this.activatedAt = activatedAt;
        this.expiresAt = expiresAt;
    }

    /** Milliseconds left at the given time; 0 or less once expired. */
    public long remainingMillis(long now) {
        return expiresAt - now;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActiveOffer)) {
            return false;
        }
        ActiveOffer other = (ActiveOffer) o;
        return audience == other.audience && offer.equals(other.offer) && activatedAt == other.activatedAt && expiresAt == other.expiresAt;
    }

    @Override
    public int hashCode() {
        return ((audience.hashCode() * 31 + offer.hashCode()) * 31 + Long.hashCode(activatedAt)) * 31 + Long.hashCode(expiresAt);
    }
}
