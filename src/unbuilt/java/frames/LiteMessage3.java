package frames;

public final class LiteMessage3 extends BaseMessage {
    private static final LiteMessage3 DEFAULT_INSTANCE;
    private int bitField0;
    private int valueCount;

    static {
        LiteMessage3 instance = new LiteMessage3();
        DEFAULT_INSTANCE = instance;
        BaseMessage.registerDefault(LiteMessage3.class, instance);
    }

    public LiteMessage3() {
    }

    @Override
    public final Object invokeOperation(int i) {
        switch (i - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] fields = {"", "", EnumVerifiers.DEFAULT_VERIFIER};
                return new LiteMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new LiteMessage3();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        throw null;
    }
}
