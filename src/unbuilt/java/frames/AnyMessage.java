package frames;

import com.google.protobuf.ByteString;

public interface AnyMessage extends MessageOrBuilder {
  String getTypeUrl();

  ByteString getTypeUrlBytes();

  ByteString getValue();

  @Override
  LiteMessage getDefaultInstanceForType();

  @Override
  boolean isInitialized();
}
