/*
 * Compares the active recall offer with the one a dialog was opened for.
 */
package frames;

public final class RecallOffers {
    private RecallOffers() {
    }

    /** True when the active offer has the pending offer's audience and plan. */
    public static boolean matches(ActiveOffer current, RecallOfferDialog.Offer pending) {
        return current != null && pending != null && current.audience == pending.audience
                && current.offer != null && current.offer.equals(pending.plan);
    }
}
