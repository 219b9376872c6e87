/*
 * Defines a protobuf-lite message with one int and one boolean field. GeneratedMessageLite reaches
 * it through dynamicMethod, keyed by MethodToInvoke ordinal, and the static block builds and
 * registers the shared default instance when the class loads.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class FlagMessage extends GeneratedMessageLite {
    // Field names are resolved reflectively by the message schema.
    private int zzd;
    private boolean zze;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Ordinal 0 always answers 1, reporting every instance as initialized.
                return (byte) 1;
            case 2:
                Object[] objects = {"", ""};
                FlagMessage defaultInstance = FlagMessage.DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new FlagMessage();
            case 4:
                return new DefaultProtoMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public FlagMessage() {
    }

    private final static FlagMessage DEFAULT_INSTANCE;

    static {
        FlagMessage defaultInstance = new FlagMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration lets the runtime look up this default instance by class.
        GeneratedMessageLite.registerDefaultInstance(FlagMessage.class, defaultInstance);
    }
}
