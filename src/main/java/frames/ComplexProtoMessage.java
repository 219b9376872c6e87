/*
 * Protobuf-lite message holding a config payload message, a header message, a presence bit field
 * and an int version, reached by the runtime only through dynamicMethod. The static block creates
 * and registers the one default instance at class load, and dynamicMethod returns it, wraps it for
 * builders or makes fresh instances.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class ComplexProtoMessage extends GeneratedMessageLite {
    private static final ComplexProtoMessage DEFAULT_INSTANCE;
    private ConfigPayloadMessage config;
    private ConfigMessage3 header;
    private int bitField;
    private int version;

    static {
        ComplexProtoMessage defaultInstance = new ComplexProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ComplexProtoMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Ordinal 0 asks for the memoized initialized state; the constant 1 reports every
                // instance as initialized.
                return (byte) 1;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", PsPayloadFactory.verifier, "", ""}
                );
            case 3:
                return new ComplexProtoMessage();
            case 4:
                return new DefaultProtoMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
