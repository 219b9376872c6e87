package frames;

public final class ProtoDefaultMessage extends ProtoLite {
    private static final ProtoDefaultMessage DEFAULT_INSTANCE;
    private ProtoList emptyFields;
    private ProtoList fields;
    private boolean flagA;
    private int count;
    private boolean flagB;
    private int number;
    private String text;
    private int bits;

    static {
        DEFAULT_INSTANCE = new ProtoDefaultMessage();
        ProtoLite.registerDefault(ProtoDefaultMessage.class, DEFAULT_INSTANCE);
    }

    {
        emptyFields = ArrayBackedList.EMPTY_LIST;
        fields = emptyFields;
        text = "";
    }

    @Override
    public final Object handleOperation(int operation, ProtoLite other) {
        int i = operation - 1;
        switch (i) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", LogManager.VERIFIER, "", "", ProtoTypeMarker.VERIFIER, "", "", ProtoNestedType.class, "", ProtoNestedType.class, ""};
                ProtoDefaultMessage defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", objects);
            case 3:
                return new ProtoDefaultMessage();
            case 4:
                return new DefaultProtoMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        throw null;
    }
}
