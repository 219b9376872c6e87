/*
 * Protobuf lite message whose single default instance is created and registered when the class
 * loads. dynamicMethod answers the runtime's requests by MethodToInvoke ordinal.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage5 extends GeneratedMessageLite {
    private static final ProtoMessage5 DEFAULT_INSTANCE;
    private ProtoDetails details;
    private int kind_;
    private int number_;

    static {
        ProtoMessage5 instance = new ProtoMessage5();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage5.class, instance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        // Ordinal 0 reports the message as initialized, 2 builds the message info, 3 makes a new
        // instance, 4 makes a LiteMessageBuilder on the default instance, and 5 returns that
        // instance. Any other ordinal reaches throw null, which raises NullPointerException.
        int method = i.ordinal();
        if (method == 0) {
            return (byte) 1;
        }
        if (method == 2) {
            Object[] infoFieldNames = {"", "", ProtoFieldVerifiers.VERIFIER, ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", infoFieldNames);
        }
        if (method == 3) {
            return new ProtoMessage5();
        }
        if (method != 4) {
            if (method == 5) {
                return DEFAULT_INSTANCE;
            }
            throw null;
        }
        return new LiteMessageBuilder(DEFAULT_INSTANCE);
    }
}
