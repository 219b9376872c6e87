/*
 * A ProductContext that holds the id of the product an event's origin is associated with (null
 * where none is).
 */
package frames;

public final class ProductContextValue extends ProductContext {
    public final Integer originAssociatedProductId;

    public ProductContextValue(Integer originAssociatedProductId) {
        this.originAssociatedProductId = originAssociatedProductId;
    }
}
