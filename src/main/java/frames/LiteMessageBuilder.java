/*
 * Concrete protobuf-lite builder over the given message, also typed as a BaseListener.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteMessageBuilder extends GeneratedMessageLite.Builder implements BaseListener {
    public LiteMessageBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
