/*
 * Protobuf message builder tied to a default instance, which getDefaultInstanceForType returns;
 * clone delegates to cloneBuilder.
 */
package frames;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class ProtoCodecBuilder extends MessageBuilder implements DefaultInstanceProvider {
    @Override
    public final com.google.crypto.tink.shaded.protobuf.m getDefaultInstanceForType() {
        return this.defaultInstance;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    @Override
    public final MessageBuilder mergeFrom(byte[] bytes) throws InvalidProtocolBufferException {
        // Merges the whole array, from offset 0 to its length, and returns this builder for
        // chaining.
        mergeRange(0, bytes.length, bytes);
        return this;
    }

    public ProtoCodecBuilder(com.google.crypto.tink.shaded.protobuf.m defaultInstance) {
        super(defaultInstance);
    }
}
