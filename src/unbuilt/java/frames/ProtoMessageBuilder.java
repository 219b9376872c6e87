/*
 * Concrete protobuf builder over a default message: clone returns copyBuilder(),
 * getDefaultInstanceForType returns the inherited defaultInstance, and mergeFrom(byte[]) merges
 * the whole array and returns this for chaining.
 */
package frames;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class ProtoMessageBuilder extends MessageBuilderBase implements MessageView {

    @Override
    public final Object clone() {
        return copyBuilder();
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.m getDefaultInstanceForType() {
        return this.defaultInstance;
    }

    @Override
    public final MessageBuilderBase mergeFrom(byte[] input) throws InvalidProtocolBufferException {
        mergeRange(0, input.length, input);
        return this;
    }

    public ProtoMessageBuilder(com.google.crypto.tink.shaded.protobuf.m defaultInstance) {
        super(defaultInstance);
    }

}
