package frames;

import com.google.android.gms.internal.cast.zzpb;

public final class CastConfigMessage extends ProtoLite {
    private static final CastConfigMessage DEFAULT_INSTANCE;
    private int bitField;
    private String appId = "";
    private String sessionId = "";
    private RepeatedList entries = EmptyLists.EMPTY;

    static {
        CastConfigMessage defaultInstance = new CastConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoLite.registerDefault(CastConfigMessage.class, defaultInstance);
    }

    @Override
    public final Object dispatch(int i, ProtoLite obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new o2b(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", zzpb.zzb()});
            case 3:
                return new CastConfigMessage();
            case 4:
                return new ProtoDefaultValue(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
