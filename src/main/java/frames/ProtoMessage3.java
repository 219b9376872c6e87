/*
 * Protobuf-lite message with five int fields that answers the runtime's dynamicMethod requests
 * from one registered default instance.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage3 extends GeneratedMessageLite {
    private static final ProtoMessage3 DEFAULT_INSTANCE = new ProtoMessage3();
    private int actionCode;
    private int callerUid;
    private int targetType;
    private int senderPid;
    private int callerPid;

    static {
        // Registration lets the protobuf runtime look up DEFAULT_INSTANCE by class.
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage3.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals follow GeneratedMessageLite.MethodToInvoke: 0 reports the message as
        // initialized, 2 builds its schema, 3 makes a new mutable instance, 4 a builder, and 5
        // returns the default instance.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessage3();
            case 4:
                return new DefaultProtoMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
