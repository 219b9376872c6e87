/*
 * Protobuf-lite message with a header message, a payload message and two int fields, backed by one
 * shared default instance registered when the class loads. The runtime calls dynamicMethod with a
 * method selector, and the switch on its ordinal answers with the byte 1, the reflective message
 * info, a new empty message, a builder over the default instance, or the default instance itself.
 * Any other selector reaches the default branch, where throw null raises a NullPointerException.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage10 extends GeneratedMessageLite {
    private static final ProtoMessage10 DEFAULT_INSTANCE;
    // Field names are resolved reflectively through the message info.
    private int zzd;
    private HeaderMessage zze;
    private PayloadMessage zzf;
    private int zzg;

    static {
        ProtoMessage10 response10 = new ProtoMessage10();
        DEFAULT_INSTANCE = response10;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage10.class, response10);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", HeadersExtractor.enumVerifier, ""});
            case 3:
                return new ProtoMessage10();
            case 4:
                return new DefaultProtoMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
