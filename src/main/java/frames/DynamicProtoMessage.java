/*
 * Protobuf-lite message class whose dynamicMethod answers the runtime's per-operation requests by
 * MethodToInvoke ordinal, while a static block creates and registers the shared default instance.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class DynamicProtoMessage extends GeneratedMessageLite {
    private static final DynamicProtoMessage DEFAULT_INSTANCE;

    // Fields are resolved by name through the message info built in dynamicMethod.
    private int zzd;
    private Object zzf;
    private StringMessage zzg;
    private StringMessage zzh;
    private int zzi;
    private int zze = 0;

    public DynamicProtoMessage() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinal 0 is the memoized isInitialized query and always gets 1; ordinals without a case
        // throw NullPointerException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects =
                        new Object[] {
                                "", "", "",
                                "", "", "",
                                CompatHelper.enumVerifier,
                                DataWrapper.class,
                        };
                // Builds message info from DEFAULT_INSTANCE, an info string and the objects array,
                // which also carries CompatHelper.enumVerifier and DataWrapper.class.
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 3:
                return new DynamicProtoMessage();
            case 4:
                return new DefaultProtoMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw new NullPointerException();
        }
    }

    static {
        DynamicProtoMessage instance = new DynamicProtoMessage();
        // DEFAULT_INSTANCE is assigned before registration, so cases 2, 4 and 5 never see null
        // once the class has loaded.
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(DynamicProtoMessage.class, instance);
    }
}
