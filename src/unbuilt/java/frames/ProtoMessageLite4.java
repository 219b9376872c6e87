package frames;

public final class ProtoMessageLite4 extends GeneratedMessageBase {
    private static final ProtoMessageLite4 DEFAULT_INSTANCE = new ProtoMessageLite4();
    private int zzd;
    private ConfigMessage zzg;
    private ProtoList zze = ProtoArrayList.EMPTY;
    private ProtoList zzf = zze;

    @Override
    public final Object dispatchMethod(
            int method, GeneratedMessageBase arg1) {
        switch (method - 1) {
            case 0:
                {
                    return (byte) 1;
                }

            case 2:
                {
                    Object[] v0 = new Object[6];
                    v0[0] = "";
                    v0[1] = "";
                    v0[2] = ConfigProtoExt.class;
                    v0[3] = "";
                    v0[4] = ConfigValue.class;
                    v0[5] = "";
                    return new ProtoSchemaInfo(
                            DEFAULT_INSTANCE,
                "",
                            v0);
                }

            case 3:
                {
                    return new ProtoMessageLite4();
                }

            case 4:
                {
                    return new ProtoMessageLite4Builder(DEFAULT_INSTANCE);
                }

            case 5:
                {
                    return DEFAULT_INSTANCE;
                }

            default:
                {
                    throw null;
                }
        }
    }

    static {
        GeneratedMessageBase.registerDefaultInstance(
                ProtoMessageLite4.class, DEFAULT_INSTANCE);
    }
}
