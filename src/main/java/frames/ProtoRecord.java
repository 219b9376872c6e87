/*
 * Protobuf-lite message with four repeated fields, each starting as an empty protobuf list. It
 * registers its default instance at class load and dispatches dynamicMethod the same way
 * ProtoPairLite does.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class ProtoRecord extends GeneratedMessageLite {
    private static final ProtoRecord defaultInstance;
    // Field names are resolved reflectively by the message schema
    private Internal.ProtobufList zzd = emptyProtobufList();
    private Internal.ProtobufList zze;
    private Internal.ProtobufList zzf;
    private Internal.ProtobufList zzg;

    static {
        ProtoRecord protoRecord = new ProtoRecord();
        defaultInstance = protoRecord;
        GeneratedMessageLite.registerDefaultInstance(ProtoRecord.class, protoRecord);
    }

    public ProtoRecord() {
        // One empty list is shared by three fields. It is immutable, so a field must be replaced
        // with a mutable copy, not edited in place, before elements are added.
        Internal.ProtobufList protoList = emptyProtobufList();
        this.zze = protoList;
        this.zzf = protoList;
        this.zzg = protoList;
    }

    @Override // frames.ProtoLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        // Ordinal 0 gives 1, 2 the schema info, 3 a new instance, 4 a DefaultProtoMessage over the
        // default and 5 the default instance.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // Four element classes appear, alternating ProtoItem and ProtoMessage6, matching
                // the four list fields.
                return newMessageInfo(defaultInstance, "", new Object[]{"", ProtoItem.class, "", ProtoMessage6.class, "", ProtoItem.class, "", ProtoMessage6.class});
            case 3:
                return new ProtoRecord();
            case 4:
                return new DefaultProtoMessage(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
