/*
 * The protobuf-lite message that ComplexProtoMessage names as its config field type. No file reads or sets a field of it,
 * so it is a message without fields: it reads and writes as empty.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigPayloadMessage extends GeneratedMessageLite {
    private static final ConfigPayloadMessage DEFAULT_INSTANCE;

    static {
        ConfigPayloadMessage defaultInstance = new ConfigPayloadMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ConfigPayloadMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE:
                return new ConfigPayloadMessage();
            case NEW_BUILDER:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                throw new UnsupportedOperationException();
        }
    }
}
