/*
 * Declares a lite protobuf message holding a version int, two longs and a repeated entry list. The
 * protobuf runtime reaches its schema, new instances, builders and default instance through
 * dynamicMethod rather than through generated accessors.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

/**
 * Lite protobuf message with an int, two longs and a repeated {@link ProtoListEntry} field.
 */
public final class ProtoMessageLite2 extends GeneratedMessageLite {
    private Internal.ProtobufList entries;
    private static final ProtoMessageLite2 defaultInstance = new ProtoMessageLite2();
    private int version;
    private long count;
    private long size;

    static {
        // This runs after the defaultInstance initializer above it, so an instance already exists
        // when it is registered for the runtime to look up.
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageLite2.class, defaultInstance);
    }

    public ProtoMessageLite2() {
        // The repeated field starts as the shared empty list rather than null.
        this.entries = emptyProtobufList();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // Ordinals follow the runtime's MethodToInvoke order; ordinal 1 and any ordinal past 5
        // reach the default branch and throw.
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Returning 1 makes initialization checks always pass.
                return (byte) 1;
            case 2: {
                Object[] fields = new Object[]{"", "", "", "", ProtoListEntry.class};
                return newMessageInfo(ProtoMessageLite2.defaultInstance, "", fields);
            }
            case 3: {
                return new ProtoMessageLite2();
            }
            case 4: {
                return new DefaultProtoMessage(ProtoMessageLite2.defaultInstance);
            }
            case 5: {
                return ProtoMessageLite2.defaultInstance;
            }
            default:
                throw null;
        }
    }
}
