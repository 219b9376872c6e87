/*
 * A product whose store details did not come back, with the reason.
 */
package frames;

public final class Unfetched2 {
    public final String productId;
    public final String reason;

    public Unfetched2(String productId, String reason) {
        this.productId = productId;
        this.reason = reason;
    }
}
