/*
 * Protobuf builder for a shaded Tink message: clone copies the builder state through cloneBuilder,
 * the default instance comes from the base class field, and mergeBytes merges a whole byte array
 * by handing mergeRange the full span from offset 0.
 */
package frames;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeysetBuilder extends MessageBuilderBase implements DefaultInstanceSource {
    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.m getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final MessageBuilderBase mergeBytes(byte[] bytes) throws InvalidProtocolBufferException {
        // A null array throws NullPointerException on length before any merge happens.
        mergeRange(0, bytes.length, bytes);
        return this;
    }

    public KeysetBuilder(com.google.crypto.tink.shaded.protobuf.m message) {
        super(message);
    }
}
