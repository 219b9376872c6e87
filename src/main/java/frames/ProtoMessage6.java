/*
 * Protocol Buffers lite message with three int fields and a repeated list. Its default instance is
 * registered when the class loads, and dynamicMethod answers the runtime's requests by
 * MethodToInvoke ordinal.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class ProtoMessage6 extends GeneratedMessageLite {
    private static final ProtoMessage6 DEFAULT_INSTANCE = new ProtoMessage6();
    private int index_;
    private int flags_;
    private int limit_;
    private Internal.ProtobufList items_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage6.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        // Ordinal 0 reports the message as initialized, 2 builds the message info from the field
        // entries, 3 makes an empty instance, 4 wraps the default instance in a TaskWrapper, and 5
        // returns the shared default.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ViewUtils3.TYPE_20, "", TypeConstants.DEFAULT_TYPE});
            case 3:
                return new ProtoMessage6();
            case 4:
                return new TaskWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
