/*
 * Protobuf-lite message with a presence bit field and one string field. An ordinal switch answers
 * the library's hooks, handing out a default instance that is created and registered when the
 * class loads.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsMessage extends GeneratedMessageLite {
    private int bitField0;
    private String appTheme_ = "";

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // Ordinal 0 reports 1, 2 builds message info, 3 makes a new empty message, 4 a
        // DefaultProtoMessage over the default and 5 the default itself; other ordinals throw a
        // NullPointerException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] stringFields = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", stringFields);
            case 3:
                return new SettingsMessage();
            case 4:
                return new DefaultProtoMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        SettingsMessage defaultInstance = new SettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage.class, defaultInstance);
    }

    private static final SettingsMessage DEFAULT_INSTANCE;
}
