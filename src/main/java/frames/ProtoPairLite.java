/*
 * Protobuf-lite message with two int fields, laid out by the info built in dynamicMethod. One
 * default instance is created and registered when the class loads.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoPairLite extends GeneratedMessageLite {
    private static final ProtoPairLite defaultInstance;
    // Field names are resolved reflectively by the message schema
    private int zzd;
    private int zze;

    static {
        ProtoPairLite protoPairLite = new ProtoPairLite();
        defaultInstance = protoPairLite;
        // Registration lets the protobuf runtime find the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(ProtoPairLite.class, protoPairLite);
    }

    @Override // frames.ProtoLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        // Ordinal 0 returns 1, so the message always reports itself initialized. 2 builds the
        // schema info, 3 a fresh instance, 4 a DefaultProtoMessage over the default instance, and
        // 5 the default instance.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // ProtoField2.VERIFIER is passed alongside the field entries.
                return newMessageInfo(defaultInstance, "", new Object[]{"", "", ProtoField2.VERIFIER});
            case 3:
                return new ProtoPairLite();
            case 4:
                return new DefaultProtoMessage(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
