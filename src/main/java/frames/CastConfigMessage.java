/*
 * Protocol-buffer lite message holding an app id, a session id and a repeated entries list, with
 * one shared default instance. The protobuf runtime drives it through dynamicMethod, which picks
 * an action by the ordinal of the requested operation.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

import com.google.android.gms.internal.cast.zzpb;

public final class CastConfigMessage extends GeneratedMessageLite {
    private static final CastConfigMessage DEFAULT_INSTANCE;
    private int bitField;
    private String appId = "";
    private String sessionId = "";
    private com.google.protobuf.Internal.ProtobufList entries = emptyProtobufList();

    static {
        CastConfigMessage defaultInstance = new CastConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering under the class lets the runtime find this default instance when it builds
        // or parses the type.
        registerDefaultInstance(CastConfigMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        switch (i.ordinal()) {
            case 0:
                // Ordinal 0 asks for the memoized initialized state, and the constant 1 reports
                // the message as initialized.
                return Byte.valueOf((byte) 1);
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", zzpb.zzb()});
            case 3:
                return new CastConfigMessage();
            case 4:
                // Builders start from the shared default instance.
                return new DefaultProtoMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
