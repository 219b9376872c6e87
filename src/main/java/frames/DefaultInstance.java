package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class DefaultInstance extends GeneratedMessageLite {
    private static final DefaultInstance DEFAULT_INSTANCE;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke type, Object arg0, Object arg1) {
        switch (type.ordinal()) {
            case 0:
                return (byte) 1;
            default:
                if (type.ordinal() != 2) {
                    if (type.ordinal() != 3) {
                        if (type.ordinal() != 4) {
                            if (type.ordinal() != 5) {
                                throw null;
                            }
                            return DEFAULT_INSTANCE;
                        }
                        return new DefaultProtoMessage(DEFAULT_INSTANCE);
                    }
                    return new DefaultInstance();
                }
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
        }
    }

    static {
        DefaultInstance messageInfo = new DefaultInstance();
        DEFAULT_INSTANCE = messageInfo;
        GeneratedMessageLite.registerDefaultInstance(DefaultInstance.class, messageInfo);
    }
}
