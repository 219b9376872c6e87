/*
 * Protobuf lite message with three private int fields, whose single default instance is created
 * and registered when the class loads. The protobuf runtime works with it through dynamicMethod,
 * which answers according to the MethodToInvoke ordinal.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoSettings extends GeneratedMessageLite {
    private static final ProtoSettings defaultInstance;
    private int maxSize_;
    private int retryCount_;
    private int timeoutMillis_;

    static {
        // Registering at class init lets the protobuf runtime find this class's default instance
        // before any message is built.
        ProtoSettings defaultInstance2 = new ProtoSettings();
        defaultInstance = defaultInstance2;
        GeneratedMessageLite.registerDefaultInstance(ProtoSettings.class, defaultInstance2);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Ordinal 0 reports the memoized initialized state as 1, so the message always
                // counts as initialized.
                return (byte) 1;
            case 2:
                // Ordinal 2 builds the message info from the default instance and this object
                // array, which includes the StatusVerifier and SessionConfigSerializer singletons.
                return newMessageInfo(defaultInstance, "", new Object[]{"", "", StatusVerifier.INSTANCE, "", SessionConfigSerializer.INSTANCE});
            case 3:
                return new ProtoSettings();
            case 4:
                return new DefaultProtoMessage(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                // Ordinal 1 and every ordinal above 5 reach throw null, which raises
                // NullPointerException.
                throw null;
        }
    }
}
