package frames;

public final class MessageData extends LiteMessageBase {
    private static final MessageData DEFAULT_INSTANCE;
    private int bitField;
    private ComponentData component;
    private TimestampRange settings;
    private String name = "";


    static {
        MessageData defaultInstance = new MessageData();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessageBase.registerDefaultInstance(MessageData.class, defaultInstance);
    }

    @Override
    public final Object dispatchMethod(int method) {
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            return new LiteMessageInfo(DEFAULT_INSTANCE,
                    "", new Object[]{"", "", "", ""});
        }
        if (index == 3) {
            return new MessageData();
        }
        if (index == 4) {
            return new DefaultProtoMessage(DEFAULT_INSTANCE);
        }
        if (index != 5) {
            throw null;
        }
        return DEFAULT_INSTANCE;
    }
}
