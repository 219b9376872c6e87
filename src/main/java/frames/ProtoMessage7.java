/*
 * Defines a protobuf-lite message whose one default instance is created and registered when the
 * class loads; dynamicMethod answers the runtime's requests for it.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage7 extends GeneratedMessageLite {
    private static final ProtoMessage7 DEFAULT_INSTANCE;
    private int bitField0;
    private int bitField1;
    private NestedProtoMessage subMessage;

    static {
        ProtoMessage7 protoMessage7 = new ProtoMessage7();
        DEFAULT_INSTANCE = protoMessage7;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage7.class, protoMessage7);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        // Dispatches on the raw ordinal: 0 reports the message as initialized, 2 builds message
        // info, 3 a new instance, 4 a builder, 5 the default instance; ordinal 1 and all others
        // reach throw null, which raises NullPointerException.
        switch (i.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objArr = {"", "", ProtoTypeMarker.VERIFIER, ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoMessage7();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
