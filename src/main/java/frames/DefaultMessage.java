/*
 * A protobuf lite message with flag, key and timestamp fields, whose runtime behaviour is supplied
 * by dynamicMethod through one shared default instance.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class DefaultMessage extends GeneratedMessageLite {
    private static final DefaultMessage DEFAULT_INSTANCE;
    private int flags_ = 0;
    private String key_ = "";
    private long timestamp_ = 0;

    static {
        // The default instance is registered when the class loads, so the protobuf runtime can
        // find it for this class.
        DefaultMessage defaultMessage = new DefaultMessage();
        DEFAULT_INSTANCE = defaultMessage;
        registerDefaultInstance(DefaultMessage.class, defaultMessage);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        // Ordinals follow GeneratedMessageLite.MethodToInvoke: 0 reports the message as
        // initialized with byte 1, 3 makes a fresh message, 4 makes a builder over the default,
        // and 5 returns the default. Any other ordinal reaches throw null, which raises a
        // NullPointerException.
        int i2 = i.ordinal();
        if (i2 == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (i2 == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        if (i2 == 3) {
            return new DefaultMessage();
        }
        if (i2 == 4) {
            return new DefaultProtoMessage(DEFAULT_INSTANCE);
        }
        if (i2 == 5) {
            return DEFAULT_INSTANCE;
        }
        throw null;
    }
}
