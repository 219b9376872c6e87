package frames;

/**
 * Exposes RecallOfferManager.INSTANCE as a constant shared by all implementers.
 */
public interface RecallOfferHolder {
   RecallOfferManager OFFER_MANAGER = RecallOfferManager.INSTANCE;
}
