package frames;

public final class ProtoMessage6 extends ProtoLite {
    private static final ProtoMessage6 DEFAULT_INSTANCE = new ProtoMessage6();
    private int index_;
    private int flags_;
    private int limit_;
    private ProtoList items_;

    static {
        ProtoLite.registerDefaultInstance(ProtoMessage6.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, ProtoLite other) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ViewUtils3.TYPE_20, "", TypeConstants.DEFAULT_TYPE});
            case 3:
                return new ProtoMessage6();
            case 4:
                return new TaskWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
