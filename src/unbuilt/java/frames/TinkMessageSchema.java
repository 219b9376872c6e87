/*
 * Per-message-type contract for serialization code. Implementations size, write and read messages,
 * taking input from a reader or from a byte range. They also merge two messages, compare and hash
 * them, check initialization and make a message immutable.
 */
package frames;

/** Schema for a message based on its type. */
public interface TinkMessageSchema {
  int getSerializedSize(com.google.crypto.tink.shaded.protobuf.m message);

  void writeTo(Object message, ProtoWriter writer);

  void mergeFrom(Object message, com.google.crypto.tink.shaded.protobuf.i reader,
          ProtoExtensionRegistry extensionRegistry);

  Object newInstance();

  void mergeFrom(Object message, Object otherMessage);

  int hashCode(com.google.crypto.tink.shaded.protobuf.m message);

  boolean isInitialized(Object message);

  boolean equals(com.google.crypto.tink.shaded.protobuf.m first,
          com.google.crypto.tink.shaded.protobuf.m second);

  /**
   * Reads the bytes of data from position up to limit into message, using context during parsing.
   */
  void mergeFrom(Object message, byte[] data, int position, int limit, ParserContext context);

  void makeImmutable(Object message);
}
