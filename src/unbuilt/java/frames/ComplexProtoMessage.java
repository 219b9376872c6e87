package frames;

public final class ComplexProtoMessage extends BaseMessage {
    private static final ComplexProtoMessage DEFAULT_INSTANCE;
    private ConfigPayloadMessage config;
    private ConfigMessage3 header;
    private int bitField;
    private int version;

    static {
        ComplexProtoMessage defaultInstance = new ComplexProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ComplexProtoMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", PsPayloadFactory.verifier, "", ""}
                );
            case 3:
                return new ComplexProtoMessage();
            case 4:
                return new DefaultProtoMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
