/*
 * Protobuf-lite message with a presence bit field and two int fields. It is registered with the
 * runtime when the class loads and is served through dynamicMethod.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class StatusMessage extends GeneratedMessageLite {
    private static final StatusMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int count;
    private int id;

    static {
        StatusMessage statusMessage = new StatusMessage();
        DEFAULT_INSTANCE = statusMessage;
        GeneratedMessageLite.registerDefaultInstance(StatusMessage.class, statusMessage);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        // Ordinal 1 and any ordinal above 5, such as the parser request, fall through to the final
        // throw.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                break;
            case 2:
                // The info array holds only name entries and no verifiers or classes, because the
                // fields are plain ints.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new StatusMessage();
            case 4:
                return new DefaultProtoMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        throw null;
    }
}
