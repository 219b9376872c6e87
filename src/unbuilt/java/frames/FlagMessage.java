package frames;

public final class FlagMessage extends LiteMessageBase {
    // Field names are resolved reflectively by the message schema.
    private int zzd;
    private boolean zze;

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", ""};
                FlagMessage defaultInstance = FlagMessage.DEFAULT_INSTANCE;
                return new LiteMessageInfo(defaultInstance, "", objects);
            case 3:
                return new FlagMessage();
            case 4:
                return new DefaultProtoMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public FlagMessage() {
    }

    private final static FlagMessage DEFAULT_INSTANCE;

    static {
        FlagMessage defaultInstance = new FlagMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessageBase.registerDefaultInstance(FlagMessage.class, defaultInstance);
    }
}
