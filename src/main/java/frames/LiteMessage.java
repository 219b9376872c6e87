package frames;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Lite message with one int field and two boolean fields; its fields are
 * described to the runtime through the message info built in
 * {@link #dynamicMethod(int)}.
 */
public final class LiteMessage extends GeneratedMessageLite {
    private static final LiteMessage DEFAULT_INSTANCE = new LiteMessage();
    private int bitField0;
    private boolean firstFlag;
    private boolean secondFlag;

    static {
        GeneratedMessageLite.registerDefaultInstance(LiteMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // memoized "is initialized" value
                return (byte) 1;
            case 2: {
                // message info
                Object[] fieldInfo = {"", "", ""};
                LiteMessage defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", fieldInfo);
            }
            case 3:
                return new LiteMessage();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
