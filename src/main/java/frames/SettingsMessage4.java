/*
 * Protobuf-lite message with three int fields. The runtime drives it through dynamicMethod, and
 * the static block creates and registers its default instance.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsMessage4 extends GeneratedMessageLite {
    private static final SettingsMessage4 DEFAULT_INSTANCE;
    private int status_;
    private int version_;
    private int mode_;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatch is by MethodToInvoke ordinal. 0 returns 1 as the memoized is-initialized value,
        // 2 builds the message info, 3 creates a new message, 4 a builder and 5 returns the
        // default instance. Any other ordinal reaches throw null, which raises a
        // NullPointerException.
        int i = method.ordinal();
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i == 5) {
                            return DEFAULT_INSTANCE;
                        }
                        throw null;
                    }
                    return new DefaultProtoMessage(DEFAULT_INSTANCE);
                }
                return new SettingsMessage4();
            }
            Object[] objectArray = new Object[]{"", "", ProtoVerifiers.enumVerifier, "", CommonKeys.enumVerifier};
            return newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
        }
        return (byte)1;
    }

    static {
        SettingsMessage4 settingsMessage4 = new SettingsMessage4();
        DEFAULT_INSTANCE = settingsMessage4;
        // Registration lets the protobuf runtime look up the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage4.class, settingsMessage4);
    }
}
