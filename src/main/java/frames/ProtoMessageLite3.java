/*
 * Protobuf-lite message holding flags, options and extras fields, with its runtime hooks routed
 * through dynamicMethod. The static block creates and registers the default instance those hooks
 * use.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessageLite3 extends GeneratedMessageLite {
    private int flags;
    private OptionsMessage options;
    private ExtrasMessage extras;
    private static final ProtoMessageLite3 DEFAULT_INSTANCE;


    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToDispatch, Object arg0, Object arg1) {
        // Ordinals follow MethodToInvoke. 0 reports the message as initialized, 2 builds message
        // info, 3 creates a mutable instance, 4 a builder, and 5 returns the default instance. Any
        // other ordinal throws a NullPointerException.
        switch (methodToDispatch.ordinal()) {
            case 0:
                return (byte)1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"",
                                "",
                                ""}
                );
            case 3:
                return new ProtoMessageLite3();
            case 4:
                return new DefaultProtoMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        DEFAULT_INSTANCE = new ProtoMessageLite3();
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageLite3.class, DEFAULT_INSTANCE);
    }
}
