/*
 * Encoder singleton that writes an identity's identifier under the identifier field.
 */
package frames;

import java.io.IOException;

public final class IdentifierEncoder implements ObjectEncoder {
    public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();
    public static final FieldDescriptor identifierKey = FieldDescriptor.of("identifier");

    /**
     * The object must be an IdentityInfoImpl and the context an ObjectEncoderContext, or the casts
     * throw ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ((ObjectEncoderContext) obj2).add(identifierKey, ((IdentityInfoImpl) ((IdentityInfo) obj)).identifier);
    }
}
