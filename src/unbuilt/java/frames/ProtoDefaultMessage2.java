package frames;

public final class ProtoDefaultMessage2 extends BaseMessage {
    private static final ProtoDefaultMessage2 defaultInstance;
    private int presenceBits;
    private boolean firstFlag;
    private boolean secondFlag;

    static {
        defaultInstance = new ProtoDefaultMessage2();
        BaseMessage.registerDefault(ProtoDefaultMessage2.class, ProtoDefaultMessage2.defaultInstance);
    }

    @Override
    public final Object handleMethod(final int n) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new LiteMessageInfo(ProtoDefaultMessage2.defaultInstance, "", new Object[] { "", "", "" });
            }
            case 3: {
                return new ProtoDefaultMessage2();
            }
            case 4: {
                return new LiteMessageFactory(ProtoDefaultMessage2.defaultInstance);
            }
            case 5: {
                return ProtoDefaultMessage2.defaultInstance;
            }
            default: {
                throw null;
            }
        }
    }
}
