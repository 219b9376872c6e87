/*
 * Protobuf lite message with an int flags field and body and header submessages. All runtime
 * requests are answered through dynamicMethod.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage9 extends GeneratedMessageLite {
    private static final ProtoMessage9 DEFAULT_INSTANCE;
    private int flags_;
    private BodyMessage body_;
    private HeaderMessage header_;

    static {
        // The default instance is registered with GeneratedMessageLite when the class loads, so
        // the runtime can find it by class.
        ProtoMessage9 defaultInstance = new ProtoMessage9();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage9.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // The ordinal selects the request. 0 reports initialized as 1, 2 builds the message info,
        // 3 makes a new instance, 4 makes a builder over the default, and 5 returns the default
        // itself. Any other ordinal reaches throw null, which throws a NullPointerException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessage9();
            case 4:
                return new DefaultProtoMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
