/*
 * A premium product query's result kept for reuse: the product ids it was made for, the results by
 * product id and when it was made (elapsed realtime, milliseconds).
 */
package frames;

import java.util.List;
import java.util.Map;

public final class CachedPurchaseStatus {
    public final List productIds;
    public final Map values;
    public final long createdAt;

    public CachedPurchaseStatus(List productIds, Map values, long createdAt) {
        this.productIds = productIds;
        this.values = values;
        this.createdAt = createdAt;
    }
}
