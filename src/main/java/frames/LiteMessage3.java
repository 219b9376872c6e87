/*
 * Protobuf-lite message class with a singleton default instance registered at class load.
 * dynamicMethod answers the runtime's requests by MethodToInvoke ordinal.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteMessage3 extends GeneratedMessageLite {
    private static final LiteMessage3 DEFAULT_INSTANCE;
    private int bitField0;
    private int valueCount;

    static {
        LiteMessage3 instance = new LiteMessage3();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(LiteMessage3.class, instance);
    }

    public LiteMessage3() {
    }

    /**
     * Ordinals follow the MethodToInvoke enum. 0 reports the message as initialized, 2 builds the
     * message info, 3 makes a new instance, 4 returns a DefaultProtoMessage over the default
     * instance, and 5 returns the default. Any other ordinal reaches throw null, which raises a
     * NullPointerException.
     */
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        switch (i.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] fields = {"", "", EnumVerifiers.DEFAULT_VERIFIER};
                return newMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new LiteMessage3();
            }
            case 4: {
                return new DefaultProtoMessage(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        throw null;
    }
}
