/*
 * Declares a protobuf-lite message whose runtime operations are all answered by dynamicMethod from
 * one shared default instance.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigMessage2 extends GeneratedMessageLite {
    private static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();
    private int flags_;
    private com.google.protobuf.MapFieldLite map_;
    private ComplexProtoMessage nested_;
    private int threadId_;

    static {
        // Registering at class load lets the protobuf-lite runtime look up the default instance by
        // class.
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage2.class, DEFAULT_INSTANCE);
    }

    @Override // frames.BaseMessage
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        // The branch is picked by MethodToInvoke ordinal: 0 reports the memoized initialized state
        // as 1, 2 builds the message info, 3 makes a new empty message, 4 makes a builder over the
        // default, and 5 returns the shared default.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", RecallOfferManager.VARIANT_8, ""});
            case 3:
                return new ConfigMessage2();
            case 4:
                return new DefaultProtoMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
