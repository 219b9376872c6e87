package frames;

public final class ProtoMessage9 extends LiteMessageBase {
    private static final ProtoMessage9 DEFAULT_INSTANCE;
    private int flags_;
    private BodyMessage body_;
    private HeaderMessage header_;

    static {
        ProtoMessage9 defaultInstance = new ProtoMessage9();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessageBase.registerDefaultInstance(ProtoMessage9.class, defaultInstance);
    }

    @Override
    public final Object dispatchMessage(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new LiteMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessage9();
            case 4:
                return new DefaultProtoMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
