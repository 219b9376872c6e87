package frames;

public final class SchemaMessage extends ProtoLite {
    private static final SchemaMessage zzb = new SchemaMessage();
    private int zzd;
    private long zze;
    private ProtoList zzf = EmptyProtoList.INSTANCE;
    private ProtoList zzg = zzf;

    static {
        ProtoLite.registerDefaultInstance(SchemaMessage.class, zzb);
    }

    // Protobuf lite method dispatch keyed by the method ordinal.
    @Override
    public final Object dispatch(int i, ProtoLite protoLite) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            throw null;
                        }
                        return zzb;
                    }
                    return new ProtoLiteBuilder(zzb);
                }
                return new SchemaMessage();
            }
            return new RawSchemaInfo(zzb, "", new Object[]{"", "", "", ""});
        }
        return (byte) 1;
    }
}
