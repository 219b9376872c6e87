package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteBuilder2 extends GeneratedMessageLite.a implements MessageOrBuilder {
    public LiteBuilder2(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
