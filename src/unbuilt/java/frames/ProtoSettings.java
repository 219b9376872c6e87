package frames;

public final class ProtoSettings extends BaseMessage {
    private static final ProtoSettings defaultInstance;
    private int maxSize_;
    private int retryCount_;
    private int timeoutMillis_;

    static {
        ProtoSettings defaultInstance2 = new ProtoSettings();
        defaultInstance = defaultInstance2;
        BaseMessage.registerDefaultInstance(ProtoSettings.class, defaultInstance2);
    }

    @Override
    public final Object invokeMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new LiteMessageInfo(defaultInstance, "", new Object[]{"", "", StatusVerifier.INSTANCE, "", SessionConfigSerializer.INSTANCE});
            case 3:
                return new ProtoSettings();
            case 4:
                return new LiteMessageFactory(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
