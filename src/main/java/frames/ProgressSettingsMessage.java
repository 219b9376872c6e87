/*
 * Protobuf-lite message with two ints, a presence bit field and a repeated int list. One ordinal
 * switch answers the library's hooks, using a default instance that is created and registered at
 * class load.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class ProgressSettingsMessage extends GeneratedMessageLite {
    private int bitField0;
    private int sortOrder;
    private int flags;
    private Internal.IntList entries;

    public ProgressSettingsMessage() {
        // Starts with the library's empty int list, so the repeated field is never null on a new
        // message.
        this.entries = emptyIntList();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // Ordinal 0 reports 1, 2 builds message info, 3 makes an empty message, 4 wraps the
        // default in a DefaultProtoMessage and 5 returns the default itself; other ordinals reach
        // throw null, which raises a NullPointerException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                ValueVerifier verifier = ValueVerifier.INSTANCE;
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", verifier, "", verifier});
            case 3:
                return new ProgressSettingsMessage();
            case 4:
                return new DefaultProtoMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        ProgressSettingsMessage defaultInstance = new ProgressSettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProgressSettingsMessage.class, defaultInstance);
    }

    private static final ProgressSettingsMessage DEFAULT_INSTANCE;
}
