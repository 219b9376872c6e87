/*
 * The protobuf-lite builder of ProtoEntryMessage.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoEntryMessageBuilder extends GeneratedMessageLite.Builder {
    public ProtoEntryMessageBuilder(ProtoEntryMessage defaultInstance) {
        super(defaultInstance);
    }
}
