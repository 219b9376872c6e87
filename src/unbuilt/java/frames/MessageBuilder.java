/*
 * Builder for Tink's shaded protobuf message type that adds cloning, default-instance lookup and
 * byte-array merging on top of BuilderBase.
 */
package frames;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class MessageBuilder extends BuilderBase implements DefaultInstanceProvider {
    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.m getDefaultInstanceForType() {
        return this.defaultInstance;
    }

    @Override
    public final BuilderBase mergeFromBytes(byte[] bArr) throws InvalidProtocolBufferException {
        // Merges the whole array, from offset 0 to its length, and returns this for chaining; a
        // null array throws NullPointerException on the length read.
        mergeRange(0, bArr.length, bArr);
        return this;
    }

    public MessageBuilder(com.google.crypto.tink.shaded.protobuf.m message) {
        super(message);
    }
}
