/*
 * Protobuf-lite message with seven private scalar fields and one shared default instance.
 * dynamicMethod is the runtime's single entry point, and it picks a result by the MethodToInvoke
 * ordinal. Ordinal 2 builds the schema from the field-info objects, 3 returns a new empty message,
 * 4 returns a builder on the default instance, and 5 returns the default itself.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigMessage extends GeneratedMessageLite {
    private boolean active;
    private boolean enabled;
    private int height;
    private int mode;
    private int width;
    private int count;
    private int level;
    private static final ConfigMessage DEFAULT_INSTANCE;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Ordinal 0 answers the memoized is-initialized query with 1.
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = new Object[]{"", "", SessionConfigSerializer.verifier,
                                             "", "", "", PsPayloadFactory.verifier,
                                             "", RecallOfferManager.verifier, "", ProtoField2.verifier};
                ConfigMessage instance = DEFAULT_INSTANCE;
                return newMessageInfo(instance, "", objects);
            case 3:
                return new ConfigMessage();
            case 4:
                return new DefaultProtoMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        // Registration runs at class load, before dynamicMethod's cases can read DEFAULT_INSTANCE.
        ConfigMessage instance = new ConfigMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ConfigMessage.class, instance);
    }
}
