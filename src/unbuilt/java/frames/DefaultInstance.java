package frames;

public final class DefaultInstance extends BaseMessage {
    private static final DefaultInstance DEFAULT_INSTANCE;

    @Override
    public final Object invokeMethod(int type) {
        switch (type - 1) {
            case 0:
                return (byte) 1;
            default:
                if (type != 3) {
                    if (type != 4) {
                        if (type != 5) {
                            if (type != 6) {
                                throw null;
                            }
                            return DEFAULT_INSTANCE;
                        }
                        return new MessageBuilder(DEFAULT_INSTANCE);
                    }
                    return new DefaultInstance();
                }
                return new LiteMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
        }
    }

    static {
        DefaultInstance messageInfo = new DefaultInstance();
        DEFAULT_INSTANCE = messageInfo;
        BaseMessage.registerDefault(DefaultInstance.class, messageInfo);
    }
}
