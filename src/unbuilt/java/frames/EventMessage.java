package frames;

public final class EventMessage extends ProtoMessage {
    private static final EventMessage zzb = new EventMessage();
    private int zzd;
    private int zze;
    private long zzg;
    private String zzf = "";

    static {
        ProtoMessage.registerDefaultInstance(EventMessage.class, zzb);
    }

    public static EventMessageBuilder newBuilder() {
        return (EventMessageBuilder) zzb.createBuilder();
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
        message.zze = type - 2;
        message.zzd |= 1;
    }

    // Returns the init flag, schema, new instance, builder or default instance for the given method index.
    @Override
    public final Object dispatch(int method) {
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            throw null;
                        }
                        return EventMessage.zzb;
                    }
                    return new EventMessageBuilder(EventMessage.zzb);
                }
                return new EventMessage();
            }
            Object[] fields = {"", "", "", ""};
            EventMessage zzb = EventMessage.zzb;
            return new ProtoSchema(zzb,
                    "",
                    fields);
        }
        return (byte) 1;
    }
}
