package frames;

public final class ProtoMessage extends LiteMessageBase {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private ProtoDetails details;
    private int kind_;
    private int number_;

    static {
        ProtoMessage instance = new ProtoMessage();
        DEFAULT_INSTANCE = instance;
        LiteMessageBase.registerDefaultInstance(ProtoMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(int i) {
        int method = i - 1;
        if (method == 0) {
            return (byte) 1;
        }
        if (method == 2) {
            Object[] infoFieldNames = {"", "", ProtoFieldVerifiers.VERIFIER, ""};
            return new LiteMessageInfo(DEFAULT_INSTANCE, "", infoFieldNames);
        }
        if (method == 3) {
            return new ProtoMessage();
        }
        if (method != 4) {
            if (method == 5) {
                return DEFAULT_INSTANCE;
            }
            throw null;
        }
        return new LiteMessageBuilder(DEFAULT_INSTANCE);
    }
}
