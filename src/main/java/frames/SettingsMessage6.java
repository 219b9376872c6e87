/*
 * Protobuf-lite message holding a flags int, a repeated list and a nested message. The
 * GeneratedMessageLite runtime reaches all of its behavior through dynamicMethod. The static block
 * creates DEFAULT_INSTANCE and registers it so the runtime can look it up by class.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class SettingsMessage6 extends GeneratedMessageLite {
    private int flags;
    /**
     * Starts as the shared empty protobuf list.
     */
    private Internal.ProtobufList items = emptyProtobufList();
    private NestedMessage entries;
    private static final SettingsMessage6 DEFAULT_INSTANCE;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Cases follow the MethodToInvoke ordinals. 0 reports the message as already initialized,
        // 2 builds message info from DEFAULT_INSTANCE and an array listing SettingsItem.class, 3
        // creates an empty instance, 4 creates a builder over the default, and 5 returns the
        // default.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                throw null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", SettingsItem.class, ""});
            case 3:
                return new SettingsMessage6();
            case 4:
                return new DefaultProtoMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        SettingsMessage6 c = new SettingsMessage6();
        DEFAULT_INSTANCE = c;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage6.class, c);
    }
}
