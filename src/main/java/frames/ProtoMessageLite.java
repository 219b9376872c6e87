/*
 * Lite protobuf message whose runtime hooks are answered by dynamicMethod, keyed on the requested
 * operation's ordinal. A single default instance is created and registered in the static
 * initializer, and it is what the default-instance request, the builder and the message info refer
 * to.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class ProtoMessageLite extends GeneratedMessageLite {
    // Answers the runtime's requests: initialized flag, schema info, new instance, builder and default instance.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int caseIndex = method.ordinal();
        if (caseIndex != 0) {
            if (caseIndex != 2) {
                if (caseIndex != 3) {
                    if (caseIndex != 4) {
                        if (caseIndex != 5) {
                            // Any other ordinal, such as 1, lands here and throws a
                            // NullPointerException.
                            throw null;
                        }

                        return DEFAULT_INSTANCE;
                    }

                    return new DefaultProtoMessage(DEFAULT_INSTANCE);
                }

                return new ProtoMessageLite();
            }

            Object[] objects = new Object[]{"", "", ValueVerifiers.defaultVerifier, "", ProtoNestedType.class, "",
                    ProtoNestedType.class, ""};
            ProtoMessageLite defaultInstance = DEFAULT_INSTANCE;
            return newMessageInfo(defaultInstance, "", objects);
        }

        // Returning 1 reports the message as already initialized.
        return (byte) 1;
    }

    static {
        ProtoMessageLite instance = new ProtoMessageLite();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ProtoMessageLite.class, instance);
    }

    private int bitField0;
    private int flags;
    private Internal.ProtobufList fields;
    private Internal.ProtobufList fieldsCopy;

    private int valueCount;
    private static final ProtoMessageLite DEFAULT_INSTANCE;

    public ProtoMessageLite() {
        fields = emptyProtobufList();

        // Both lists start as the same empty list object.
        fieldsCopy = fields;
    }
}
