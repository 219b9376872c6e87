package frames;

public final class ProgressSettingsMessage extends BaseMessage {
    private int bitField0;
    private int sortOrder;
    private int flags;
    private MessageList entries;

    public ProgressSettingsMessage() {
        this.entries = MessageListImpl.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                ValueVerifier verifier = ValueVerifier.INSTANCE;
                return new MessageSchemaInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", verifier, "", verifier});
            case 3:
                return new ProgressSettingsMessage();
            case 4:
                return new ProgressSettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        ProgressSettingsMessage defaultInstance = new ProgressSettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        BaseMessage.registerDefaultInstance(ProgressSettingsMessage.class, defaultInstance);
    }

    private static final ProgressSettingsMessage DEFAULT_INSTANCE;
}
