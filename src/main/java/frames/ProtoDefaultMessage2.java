/*
 * A protobuf-lite message with two boolean fields and an int for field presence bits. A single
 * default instance is built and registered with GeneratedMessageLite when the class loads.
 * dynamicMethod answers the runtime's requests by the ordinal of the MethodToInvoke it receives.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoDefaultMessage2 extends GeneratedMessageLite {
    private static final ProtoDefaultMessage2 defaultInstance;
    private int presenceBits;
    private boolean firstFlag;
    private boolean secondFlag;

    static {
        defaultInstance = new ProtoDefaultMessage2();
        GeneratedMessageLite.registerDefaultInstance(ProtoDefaultMessage2.class, ProtoDefaultMessage2.defaultInstance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke n, Object arg0, Object arg1) {
        // Ordinal 0 (get memoized initialized) returns 1, so the message always counts as
        // initialized. Ordinals 2 to 5 give the schema info, a new instance, a new builder and the
        // default instance. Any other ordinal throws NullPointerException.
        switch (n.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return newMessageInfo(ProtoDefaultMessage2.defaultInstance, "", new Object[] { "", "", "" });
            }
            case 3: {
                return new ProtoDefaultMessage2();
            }
            case 4: {
                return new DefaultProtoMessage(ProtoDefaultMessage2.defaultInstance);
            }
            case 5: {
                return ProtoDefaultMessage2.defaultInstance;
            }
            default: {
                throw null;
            }
        }
    }
}
