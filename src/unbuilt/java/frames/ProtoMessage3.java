package frames;

public final class ProtoMessage3 extends GeneratedMessageBase {
    private static final ProtoMessage3 DEFAULT_INSTANCE = new ProtoMessage3();
    private int actionCode;
    private int callerUid;
    private int targetType;
    private int senderPid;
    private int callerPid;

    static {
        GeneratedMessageBase.registerDefault(ProtoMessage3.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object invokeMethod(int method, GeneratedMessageBase message) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", ""};
                return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", objects);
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
