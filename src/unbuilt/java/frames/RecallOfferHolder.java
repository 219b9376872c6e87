package frames;

/**
 * Exposes RecallOfferManager.DEFAULT as a constant shared by all implementers.
 */
public interface RecallOfferHolder {
   RecallOfferManager OFFER_MANAGER = RecallOfferManager.DEFAULT;
}
