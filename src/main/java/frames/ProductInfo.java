/*
 * A product's store details as the recall-offer dialog receives them, keyed by product id.
 */
package frames;

import com.android.billingclient.api.ProductDetails;

public final class ProductInfo {
    public final ProductDetails details;

    public ProductInfo(ProductDetails details) {
        this.details = details;
    }
}
