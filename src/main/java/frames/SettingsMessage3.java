/*
 * Protobuf-lite message whose dynamicMethod answers the runtime's requests. These cover
 * initialization state, the schema description, new instances, a builder and the shared default
 * instance. The static block registers that default instance with GeneratedMessageLite so the
 * runtime can look it up by class.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsMessage3 extends GeneratedMessageLite {
    private boolean active;
    private boolean enabled;
    private int level;
    private int priority;
    private Payload payload;
    private int revision;
    private int flags;
    private int bitField;
    private static final SettingsMessage3 DEFAULT_INSTANCE = new SettingsMessage3();

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Cases are chosen by the MethodToInvoke ordinal. Ordinals with no case, such as 1, reach
        // throw null, which throws NullPointerException.
        switch (method.ordinal()) {
            case 0:
                // Ordinal 0 returns 1, so the message always reports itself as initialized.
                return Byte.valueOf((byte) 1);
            case 2:
                // The schema is built from the default instance and an object array that mixes
                // field entries with the verifier objects used for enum-typed fields.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ProtoTypeMarker.VERIFIER, "", EnumVerifiers.DEFAULT_VERIFIER, "", RecallOfferManager.verifier, "", "", LogManager.VERIFIER, ""});
            case 3:
                return new SettingsMessage3();
            case 4:
                return new DefaultProtoMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage3.class, DEFAULT_INSTANCE);
    }
}
