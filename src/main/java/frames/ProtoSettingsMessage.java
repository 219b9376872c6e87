/*
 * Defines a protobuf-lite message with an int, four boolean and two String fields.
 * GeneratedMessageLite drives it through dynamicMethod, keyed by MethodToInvoke ordinal, and the
 * static block creates and registers the single default instance when the class loads.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoSettingsMessage extends GeneratedMessageLite {
    // Field names are resolved reflectively by the message schema.
    private int zzd;
    private boolean zzg;
    private boolean zzh;
    private boolean zzi;
    private boolean zzj;
    private String zze;
    private String zzf;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Ordinal 0 always returns 1, so no instance is reported as uninitialized.
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", "", "", ""};
                ProtoSettingsMessage defaultInstance = ProtoSettingsMessage.DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new ProtoSettingsMessage();
            case 4:
                return new DefaultProtoMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public ProtoSettingsMessage() {
        // Both strings start as empty strings, so unset text fields read as empty rather than
        // null.
        zze = "";
        zzf = "";
    }

    private final static ProtoSettingsMessage DEFAULT_INSTANCE;

    static {
        ProtoSettingsMessage defaultInstance = new ProtoSettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProtoSettingsMessage.class, defaultInstance);
    }
}
