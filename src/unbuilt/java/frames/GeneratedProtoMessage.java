package frames;

public final class GeneratedProtoMessage extends ProtoLite {
    private static final GeneratedProtoMessage DEFAULT_INSTANCE;
    private int valueFour;
    private int valueThree;
    private int valueTwo;
    private int valueOne;

    static {
        GeneratedProtoMessage instance = new GeneratedProtoMessage();
        DEFAULT_INSTANCE = instance;
        ProtoLite.registerDefaultInstance(GeneratedProtoMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, ProtoLite other) {
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return new o2b(GeneratedProtoMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoField2.verifier, "", ""});
            }
            case 3: {
                return new GeneratedProtoMessage();
            }
            case 4: {
                return new ProtoDefaultValue(GeneratedProtoMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return GeneratedProtoMessage.DEFAULT_INSTANCE;
            }
        }
        throw null;
    }
}
