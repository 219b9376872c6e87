package frames;

public final class SimpleProtoMessage extends BaseMessage {
    private static final SimpleProtoMessage DEFAULT_INSTANCE;
    private int bitField;
    private boolean enabled;

    static {
        SimpleProtoMessage defaultInstance = new SimpleProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(SimpleProtoMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new SimpleProtoMessage();
            case 4:
                return new LiteMessageFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
