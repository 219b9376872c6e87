package frames;

public final class ProtoPairLite extends ProtoLite {
    private static final ProtoPairLite defaultInstance;
    // Field names are resolved reflectively by the message schema
    private int zzd;
    private int zze;

    static {
        ProtoPairLite protoPairLite = new ProtoPairLite();
        defaultInstance = protoPairLite;
        ProtoLite.registerDefaultInstance(ProtoPairLite.class, protoPairLite);
    }

    @Override // frames.ProtoLite
    public final Object dispatch(int i, ProtoLite protoLite) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(defaultInstance, "", new Object[]{"", "", ProtoField2.VERIFIER});
            case 3:
                return new ProtoPairLite();
            case 4:
                return new ProtoDefaultValue(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
