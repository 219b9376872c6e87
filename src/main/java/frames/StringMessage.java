/*
 * Protobuf lite message with a string, a long and an int field. Its default instance is created
 * and registered when the class loads, and dynamicMethod routes the runtime's requests by ordinal.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class StringMessage extends GeneratedMessageLite {
    private static final StringMessage zzb = new StringMessage();
    private long zze;
    private int zzf;
    private String zzd = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(StringMessage.class, zzb);
    }

    // Protobuf lite method dispatch keyed by the method ordinal.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        // Ordinal 0 yields 1, 2 the message info, 3 a new instance, 4 a DefaultProtoMessage around
        // the default and 5 the default. Every other ordinal raises a NullPointerException through
        // throw null.
        int i2 = i.ordinal();
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            throw null;
                        }
                        return zzb;
                    }
                    return new DefaultProtoMessage(zzb);
                }
                return new StringMessage();
            }
            return newMessageInfo(zzb, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }
}
