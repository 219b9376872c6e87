/*
 * Lite protobuf message that answers the runtime through dynamicMethod, keyed on the
 * MethodToInvoke ordinal. Ordinal 0 reports the message as initialized. Ordinal 2 builds message
 * info from the default instance and an object table that names ConfigProtoExt and ConfigValue.
 * Ordinal 3 makes an empty message, 4 wraps the default instance in a DefaultProtoMessage, and 5
 * returns the default instance. The static block registers that instance so the runtime can look
 * it up by class.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class ProtoMessageLite4 extends GeneratedMessageLite {
    private static final ProtoMessageLite4 DEFAULT_INSTANCE = new ProtoMessageLite4();
    private int zzd;
    private ConfigMessage zzg;
    private Internal.ProtobufList zze = emptyProtobufList();
    /**
     * Starts as the very same empty list object as zze.
     */
    private Internal.ProtobufList zzf = zze;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                {
                    // A memoized result of 1 means the message always reports itself as
                    // initialized.
                    return (byte) 1;
                }

            case 2:
                {
                    // The table holds string entries and two classes, ConfigProtoExt and
                    // ConfigValue, which newMessageInfo pairs with the default instance.
                    Object[] v0 = new Object[6];
                    v0[0] = "";
                    v0[1] = "";
                    v0[2] = ConfigProtoExt.class;
                    v0[3] = "";
                    v0[4] = ConfigValue.class;
                    v0[5] = "";
                    return newMessageInfo(
                            DEFAULT_INSTANCE,
                "",
                            v0);
                }

            case 3:
                {
                    return new ProtoMessageLite4();
                }

            case 4:
                {
                    return new DefaultProtoMessage(DEFAULT_INSTANCE);
                }

            case 5:
                {
                    return DEFAULT_INSTANCE;
                }

            default:
                {
                    // Ordinal 1, ordinals above 5, and any other unlisted value land here; throw
                    // null raises a NullPointerException.
                    throw null;
                }
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(
                ProtoMessageLite4.class, DEFAULT_INSTANCE);
    }
}
