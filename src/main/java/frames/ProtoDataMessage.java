/*
 * Protobuf-lite message with three sub-message fields and a presence bit field, driven by the
 * runtime through dynamicMethod and one shared default instance registered at class load.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoDataMessage extends GeneratedMessageLite {
    
    private int bitField0;
    
    private SettingsMessage6 firstField;
    
    private SettingsMessage secondField;
    
    private ConfigMessage thirdField;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        switch (i.ordinal()) {
            case 0: // MethodToInvoke.IS_INITIALIZED
                // Reports the message as always initialised, so an initialisation check never
                // fails for it.
                return (byte) 1;
            case 2: // MethodToInvoke.BUILD_MESSAGE_INFO
                {
                    Object[] objects = new Object[] {"", "", "", ""
                    };
                    String info = "";
                    return newMessageInfo(defaultInstance, info, objects);
                }
            case 3: // MethodToInvoke.NEW_MUTABLE_INSTANCE
                return new ProtoDataMessage();
            case 4: // MethodToInvoke.NEW_BUILDER
                // Each builder starts from the shared default instance, not from a fresh message.
                return new DefaultProtoMessage(defaultInstance);
            case 5: // MethodToInvoke.GET_DEFAULT_INSTANCE
                return defaultInstance;
            default:
                throw null;
        }
    }
    
    /**
     * The field is declared above the static block, so it is set before registration runs; moving
     * the block above it would register null.
     */
    private static final ProtoDataMessage defaultInstance = new ProtoDataMessage();
    
    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoDataMessage.class, defaultInstance);
    }
    
}
