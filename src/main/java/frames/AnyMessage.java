/*
 * Read-only view of a protobuf lite message that carries a type URL, as text or as bytes, and a
 * value payload.
 */
package frames;

import com.google.protobuf.ByteString;

public interface AnyMessage extends com.google.protobuf.MessageLiteOrBuilder {
  String getTypeUrl();

  ByteString getTypeUrlBytes();

  ByteString getValue();

  @Override
  LiteMessage getDefaultInstanceForType();

  @Override
  boolean isInitialized();
}
