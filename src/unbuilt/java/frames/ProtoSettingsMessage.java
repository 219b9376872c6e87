package frames;

public final class ProtoSettingsMessage extends LiteMessageBase {
    // Field names are resolved reflectively by the message schema.
    private int zzd;
    private boolean zzg;
    private boolean zzh;
    private boolean zzi;
    private boolean zzj;
    private String zze;
    private String zzf;

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", "", "", ""};
                ProtoSettingsMessage defaultInstance = ProtoSettingsMessage.DEFAULT_INSTANCE;
                return new LiteMessageInfo(defaultInstance, "", objects);
            case 3:
                return new ProtoSettingsMessage();
            case 4:
                return new DefaultProtoMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public ProtoSettingsMessage() {
        zze = "";
        zzf = "";
    }

    private final static ProtoSettingsMessage DEFAULT_INSTANCE;

    static {
        ProtoSettingsMessage defaultInstance = new ProtoSettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessageBase.registerDefaultInstance(ProtoSettingsMessage.class, defaultInstance);
    }
}
