/*
 * Defines a protobuf-lite message with a mode number, a name and a description. One shared default
 * instance is built and registered when the class loads. The runtime calls dynamicMethod with an
 * operation ordinal to get the initialized state, the schema info, a new instance, a builder or
 * the default instance.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigMessage3 extends GeneratedMessageLite {
    private static final ConfigMessage3 DEFAULT_INSTANCE;
    private int mode;
    private String name;
    private String description;
    private int bitField;
    private Object cachedValue;

    public ConfigMessage3() {
        this.mode = 0;
        this.name = "";
        this.description = "";
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Returning 1 reports the message as already initialized.
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConfigMessage3();
            case 4:
                return new DefaultProtoMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        ConfigMessage3 defaultInstance = new ConfigMessage3();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering by class lets the protobuf runtime look up this default instance whenever it
        // needs one.
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage3.class, defaultInstance);
    }
}
