/*
 * Builds GeneratedMessageLite messages by passing the default instance to the protobuf lite
 * builder.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteBuilder extends GeneratedMessageLite.Builder implements GeneratedMessageView {
  public LiteBuilder(GeneratedMessageLite instance) {
    super(instance);
  }
}
