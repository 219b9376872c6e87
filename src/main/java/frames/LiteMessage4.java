/*
 * Protocol buffer lite message with one int field and one nested message field, whose default
 * instance is registered with the runtime when the class loads.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteMessage4 extends GeneratedMessageLite {
    private static final LiteMessage4 defaultInstance;
    private int zzd;
    private NestedMessage zze;

    static {
        LiteMessage4 defaultInstance2 = new LiteMessage4();
        defaultInstance = defaultInstance2;
        // Registration lets the protobuf runtime find the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(LiteMessage4.class, defaultInstance2);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        // Dispatches on the MethodToInvoke ordinal: 0 returns 1 as the memoized is-initialized
        // byte, 2 builds the message info, 3 a new instance, 4 a builder and 5 the shared default;
        // any other ordinal reaches throw null, which throws NullPointerException.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new LiteMessage4();
            case 4:
                return new DefaultProtoMessage(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
