/*
 * Bare protobuf lite builder that only passes its message to GeneratedMessageLite.Builder and adds
 * nothing more.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteBuilder2 extends GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public LiteBuilder2(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
