/*
 * Protobuf-lite message with two optional string fields, zze and zzf, whose presence is tracked as
 * bits 1 and 2 of zzd. The static setters write a field and set its bit, and dynamicMethod answers
 * the protobuf runtime's requests for the default instance, new instances, builders and schema
 * info.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsMessage5 extends GeneratedMessageLite {
    private static final SettingsMessage5 DEFAULT_INSTANCE = new SettingsMessage5();
    private int zzd;
    private String zze = "";
    private String zzf = "";

    static {
        // Registering the default instance at class load lets the protobuf runtime find it by
        // class.
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage5.class, DEFAULT_INSTANCE);
    }

    public static DefaultProtoMessage newBuilder() {
        return (DefaultProtoMessage) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setName(SettingsMessage5 message, String value) {
        // getClass on a null value throws NullPointerException before anything is changed.
        value.getClass();
        // The bit marks the field as set even when the value is an empty string.
        message.zzd |= 1;
        message.zze = value;
    }

    public static void setVersion(SettingsMessage5 message, String value) {
        value.getClass();
        message.zzd |= 2;
        message.zzf = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Branches follow MethodToInvoke ordinals: 0 reports the message as initialized, 2 builds
        // schema info, 3 a new instance, 4 a builder and 5 the shared default.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new SettingsMessage5();
            case 4:
                return new DefaultProtoMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Any other request, a parser among them, ends in a NullPointerException.
                throw null;
        }
    }
}
