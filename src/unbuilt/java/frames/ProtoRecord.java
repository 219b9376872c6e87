package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoRecord extends GeneratedMessageLite {
    private static final ProtoRecord defaultInstance;
    // Field names are resolved reflectively by the message schema
    private ProtoList zzd = ArrayBackedList.EMPTY_LIST;
    private ProtoList zze;
    private ProtoList zzf;
    private ProtoList zzg;

    static {
        ProtoRecord protoRecord = new ProtoRecord();
        defaultInstance = protoRecord;
        ProtoLite.registerDefaultInstance(ProtoRecord.class, protoRecord);
    }

    public ProtoRecord() {
        ProtoList protoList = ArrayBackedList.EMPTY_LIST;
        this.zze = protoList;
        this.zzf = protoList;
        this.zzg = protoList;
    }

    @Override // frames.ProtoLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(defaultInstance, "", new Object[]{"", ProtoItem.class, "", ProtoMessage6.class, "", ProtoItem.class, "", ProtoMessage6.class});
            case 3:
                return new ProtoRecord();
            case 4:
                return new ProtoDefaultValue(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
