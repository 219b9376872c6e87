/*
 * Lite protobuf message with two sub-message fields and a presence bit field. The static
 * initializer creates and registers a single default instance. The protobuf runtime then calls
 * dynamicMethod, which answers each requested operation by switching on its ordinal.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage extends GeneratedMessageLite {
    private MetadataMessage metadata;
    private PayloadMessage payload;
    private int bitField0;

    private static final ProtoMessage DEFAULT_INSTANCE;

    static {
        // The default instance must be registered before the runtime first parses or builds this
        // type, since lookups go through the registered instance.
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Case 0 reports the message as always initialized, 2 supplies schema info, 3 a fresh
        // mutable instance, 4 a builder and 5 the shared default; other ordinals throw.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessage();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
