/*
 * Protobuf lite message holding four private int fields. Its default instance is built and
 * registered with GeneratedMessageLite when the class loads, and dynamicMethod answers the
 * runtime's requests by MethodToInvoke ordinal.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class GeneratedProtoMessage extends GeneratedMessageLite {
    private static final GeneratedProtoMessage DEFAULT_INSTANCE;
    private int valueFour;
    private int valueThree;
    private int valueTwo;
    private int valueOne;

    static {
        GeneratedProtoMessage instance = new GeneratedProtoMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(GeneratedProtoMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // Ordinal 0 reports the message as always initialized, 2 supplies the field layout, 3 a
        // new instance, 4 a builder and 5 the shared default; any other ordinal reaches throw
        // null, which raises NullPointerException.
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return newMessageInfo(GeneratedProtoMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoField2.verifier, "", ""});
            }
            case 3: {
                return new GeneratedProtoMessage();
            }
            case 4: {
                return new DefaultProtoMessage(GeneratedProtoMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return GeneratedProtoMessage.DEFAULT_INSTANCE;
            }
        }
        throw null;
    }
}
