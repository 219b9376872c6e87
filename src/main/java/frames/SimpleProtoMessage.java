/*
 * Protobuf-lite message with one boolean flag and its presence bit field, reached by the runtime
 * only through dynamicMethod. The static block creates and registers the default instance at class
 * load; dynamicMethod returns it for default requests, wraps it in a DefaultProtoMessage for
 * builders, and makes fresh instances for mutable copies.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class SimpleProtoMessage extends GeneratedMessageLite {
    private static final SimpleProtoMessage DEFAULT_INSTANCE;
    private int bitField;
    private boolean enabled;

    static {
        SimpleProtoMessage defaultInstance = new SimpleProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(SimpleProtoMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new SimpleProtoMessage();
            case 4:
                return new DefaultProtoMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
