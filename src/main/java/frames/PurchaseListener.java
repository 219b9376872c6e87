/*
 * Told by PremiumBilling when the owned state of the premium purchase may have changed.
 */
package frames;

public interface PurchaseListener {
    void onOwnedStateChanged(boolean owned);
}
