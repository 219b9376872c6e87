/*
 * Holds one protobuf-lite event record with an integer type, a string label and a long time. Each
 * static setter writes its field and marks it present in the bit mask zzd. newBuilder gets a
 * DefaultProtoMessage builder from the protobuf runtime, which calls back into dynamicMethod to
 * create it.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class EventMessage extends GeneratedMessageLite {
    /**
     * Shared default instance, registered in the static block and passed to every builder
     * dynamicMethod creates.
     */
    private static final EventMessage zzb = new EventMessage();
    /**
     * Presence bits: 1 for type, 2 for label, 4 for time. The setters only OR bits in and never
     * clear them.
     */
    private int zzd;
    private int zze;
    private long zzg;
    private String zzf = "";

    static {
        registerDefaultInstance(EventMessage.class, zzb);
    }

    public static DefaultProtoMessage newBuilder() {
        return (DefaultProtoMessage) zzb.createBuilder();
    }

    public static void setLabel(EventMessage message, String zzf) {
        message.zzd |= 2;
        message.zzf = zzf;
    }

    public static void setTime(EventMessage message, long zzg) {
        message.zzd |= 4;
        message.zzg = zzg;
    }

    public static void setType(EventMessage message, int type) {
        // Stores the type shifted down by two, so setType(m, 3) keeps 1 in zze.
        message.zze = type - 2;
        message.zzd |= 1;
    }

    // Returns the init flag, schema, new instance, builder or default instance for the given method index.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int index = method.ordinal();
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            throw null;
                        }
                        return EventMessage.zzb;
                    }
                    return new DefaultProtoMessage(EventMessage.zzb);
                }
                return new EventMessage();
            }
            Object[] fields = {"", "", "", ""};
            return newMessageInfo(EventMessage.zzb,
                    "",
                    fields);
        }
        return (byte) 1;
    }
}
