/*
 * Concrete protobuf-lite builder that only forwards the given message to its superclass constructor.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageWrapper extends GeneratedMessageLite.Builder {

    public MessageWrapper(GeneratedMessageLite baseMessage){
        super(baseMessage);
    }
}
