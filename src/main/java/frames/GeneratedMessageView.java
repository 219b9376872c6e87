/*
 * Read view of a generated protobuf-lite message, shared by the message and its builder.
 */
package frames;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GeneratedMessageView extends MessageLiteOrBuilder {
}
