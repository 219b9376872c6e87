/*
 * Protobuf lite message with an int, a long and two repeated fields. Its default instance is
 * created and registered when the class loads, and dynamicMethod routes the runtime's requests by
 * ordinal.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class SchemaMessage extends GeneratedMessageLite {
    private static final SchemaMessage zzb = new SchemaMessage();
    private int zzd;
    private long zze;
    /**
     * Both list fields start out as the same empty list.
     */
    private Internal.ProtobufList zzf = emptyProtobufList();
    private Internal.ProtobufList zzg = zzf;

    static {
        GeneratedMessageLite.registerDefaultInstance(SchemaMessage.class, zzb);
    }

    // Protobuf lite method dispatch keyed by the method ordinal.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        // Ordinal 0 returns 1, 2 builds the message info, 3 creates a new instance, 4 wraps the
        // default in a DefaultProtoMessage and 5 returns the default. Any other ordinal, 1
        // included, reaches throw null and raises a NullPointerException.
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
                return new SchemaMessage();
            }
            return newMessageInfo(zzb, "", new Object[]{"", "", "", ""});
        }
        return (byte) 1;
    }
}
