/*
 * Writes one field, originAssociatedProductId, from a ProductContext that must be a
 * ProductContextValue. The Integer is handed to the context as is, even when it is null.
 */
package frames;

import java.io.IOException;

public final class OriginAssociatedProductEncoder implements ObjectEncoder {
    /**
     * A single shared instance serves all calls, since the encoder keeps no state.
     */
    public static final OriginAssociatedProductEncoder INSTANCE = new OriginAssociatedProductEncoder();
    public static final FieldDescriptor ORIGIN_ASSOCIATED_PRODUCT_ID_KEY = FieldDescriptor.of("originAssociatedProductId");

    @Override
    public final void encode(Object value, Object target) throws IOException {
        ProductContext productContext = (ProductContext) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        Integer productId = ((ProductContextValue) productContext).originAssociatedProductId;
        context.add(ORIGIN_ASSOCIATED_PRODUCT_ID_KEY, productId);
    }
}
