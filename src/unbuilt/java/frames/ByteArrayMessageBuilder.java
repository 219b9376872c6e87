/*
 * Message builder whose byte-array merge covers the whole array and returns the builder for
 * chaining.
 */
package frames;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class ByteArrayMessageBuilder extends BuilderBase implements DefaultInstanceProvider {
    @Override
    public final Object clone() {
        // Delegates to cloneBuilder from the base class.
        return cloneBuilder();
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.m getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override // frames.BuilderBase
    public final BuilderBase mergeBytes(byte[] data) throws InvalidProtocolBufferException {
        // Merges from offset 0 through data.length, so the entire array is read; a null array
        // throws before merging.
        mergeRange(0, data.length, data);
        return this;
    }

    public ByteArrayMessageBuilder(com.google.crypto.tink.shaded.protobuf.m message) {
        super(message);
    }
}
