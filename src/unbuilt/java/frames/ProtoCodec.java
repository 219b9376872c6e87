/*
 * Protobuf message builder tied to a default instance, which getDefaultInstanceForType returns.
 */
package frames;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class ProtoCodec extends MessageBuilder implements DefaultInstanceProvider {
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
    // Merges the whole array, from offset 0 to its length, and returns this builder so calls can
    // be chained.
    mergeRange(0, bytes.length, bytes);
    return this;
  }

  public ProtoCodec(com.google.crypto.tink.shaded.protobuf.m defaultInstance) {
    super(defaultInstance);
  }
}
