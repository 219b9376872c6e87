/*
 * Protobuf lite message with presence bits and two long fields, start and end, whose runtime hooks
 * are answered by dynamicMethod().
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class TimestampRange extends GeneratedMessageLite {
    private static final TimestampRange DEFAULT_INSTANCE;
    private int presenceBits;
    private long start;
    private long end;

    static {
        // The default instance is registered once at class load so the protobuf runtime can find
        // it by class.
        TimestampRange timestampRange = new TimestampRange();
        DEFAULT_INSTANCE = timestampRange;
        GeneratedMessageLite.registerDefaultInstance(TimestampRange.class, timestampRange);
    }

    @Override // frames.LiteMessageBase
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        // Dispatches on the MethodToInvoke ordinal; any ordinal not listed, 1 included, reaches
        // throw null, which raises a NullPointerException.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new TimestampRange();
            case 4:
                return new DefaultProtoMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
