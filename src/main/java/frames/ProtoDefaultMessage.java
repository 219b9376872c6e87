/*
 * Protobuf-lite message type whose dynamicMethod answers the runtime's requests by operation
 * ordinal. The static block creates the shared default instance and registers it when the class is
 * first loaded. Each new instance starts with both list fields pointing at one empty list and with
 * text set to an empty string.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class ProtoDefaultMessage extends GeneratedMessageLite {
    private static final ProtoDefaultMessage DEFAULT_INSTANCE;
    private Internal.ProtobufList emptyFields;
    private Internal.ProtobufList fields;
    private boolean flagA;
    private int count;
    private boolean flagB;
    private int number;
    private String text;
    private int bits;

    static {
        DEFAULT_INSTANCE = new ProtoDefaultMessage();
        GeneratedMessageLite.registerDefaultInstance(ProtoDefaultMessage.class, DEFAULT_INSTANCE);
    }

    {
        emptyFields = emptyProtobufList();
        // fields starts as the very same empty list object as emptyFields.
        fields = emptyFields;
        text = "";
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke operation, Object arg0, Object arg1) {
        // Ordinals follow GeneratedMessageLite.MethodToInvoke order. 0 reports the memoized
        // initialized state as 1, 2 builds message info from the default instance and the object
        // array, 3 makes a new instance, 4 a builder, and 5 returns the default. Every other
        // ordinal ends in throw null.
        int i = operation.ordinal();
        switch (i) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", LogManager.VERIFIER, "", "", ProtoTypeMarker.VERIFIER, "", "", ProtoNestedType.class, "", ProtoNestedType.class, ""};
                ProtoDefaultMessage defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", objects);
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
