/*
 * Protobuf-lite message class with a name string, two nested message fields and an int bit field.
 * The static block creates and registers one shared default instance. dynamicMethod answers the
 * protobuf runtime's requests by MethodToInvoke ordinal.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageData extends GeneratedMessageLite {
    private static final MessageData DEFAULT_INSTANCE;
    private int bitField;
    private ComponentData component;
    private TimestampRange settings;
    private String name = "";


    static {
        MessageData defaultInstance = new MessageData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MessageData.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinal 0 reports the message as initialized with byte 1. Ordinal 2 supplies the message
        // info, 3 a new empty message, 4 a DefaultProtoMessage wrapping the default instance, and
        // 5 the default instance itself. Any other ordinal, including 1, ends in throw null, which
        // raises NullPointerException.
        int index = method.ordinal();
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            return newMessageInfo(DEFAULT_INSTANCE,
                    "", new Object[]{"", "", "", ""});
        }
        if (index == 3) {
            return new MessageData();
        }
        if (index == 4) {
            return new DefaultProtoMessage(DEFAULT_INSTANCE);
        }
        if (index != 5) {
            throw null;
        }
        return DEFAULT_INSTANCE;
    }
}
