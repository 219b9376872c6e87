package frames;

public final class DynamicProtoMessage extends BaseMessage {
    private static final DynamicProtoMessage DEFAULT_INSTANCE;

    // Fields are resolved by name through the message info built in dynamicMethod.
    private int zzd;
    private Object zzf;
    private StringMessage zzg;
    private StringMessage zzh;
    private int zzi;
    private int zze = 0;

    public DynamicProtoMessage() {
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects =
                        new Object[] {
                                "", "", "",
                                "", "", "",
                                CompatHelper.enumVerifier,
                                DataWrapper.class,
                        };
                return new LiteMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 3:
                return new DynamicProtoMessage();
            case 4:
                return new DefaultProtoMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw new NullPointerException();
        }
    }

    static {
        DynamicProtoMessage instance = new DynamicProtoMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(DynamicProtoMessage.class, instance);
    }
}
