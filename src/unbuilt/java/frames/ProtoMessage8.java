/*
 * Lite message with a single default instance, registered when the class loads, that answers
 * framework requests through dispatch.
 */
package frames;

public final class ProtoMessage8 extends LiteMessage {
    private static final ProtoMessage8 DEFAULT_INSTANCE;
    private int field1_;
    private int field2_;
    private int field3_;
    private int field4_;
    private int field5_;
    private NestedMessage type8_;
    private int type9_;

    static {
        DEFAULT_INSTANCE = new ProtoMessage8();
        LiteMessage.registerDefault(ProtoMessage8.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int method, LiteMessage message) {
        // Requests are numbered from 1. Request 1 returns byte 1, 3 returns schema info over the
        // default instance, 4 a new instance, 5 a builder and 6 the default instance. Request 2
        // and any other number throw a NullPointerException through throw null.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
            default:
                throw null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ValueVerifier.INSTANCE, "", "", "", "", RangeVerifier.INSTANCE});
            case 3:
                return new ProtoMessage8();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
