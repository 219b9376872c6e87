/*
 * A message that PayloadEventMessage names in its message info (one of its payloads, or its
 * header). Its fields are not in the first commit, so it holds none.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigPayload extends GeneratedMessageLite {
    private static final ConfigPayload DEFAULT_INSTANCE;

    static {
        ConfigPayload instance = new ConfigPayload();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ConfigPayload.class, instance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ConfigPayload();
            case 4:
                return new DefaultProtoMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
