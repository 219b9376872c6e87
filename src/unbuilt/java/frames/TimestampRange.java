package frames;

public final class TimestampRange extends LiteMessageBase {
    private static final TimestampRange DEFAULT_INSTANCE;
    private int presenceBits;
    private long start;
    private long end;

    static {
        TimestampRange timestampRange = new TimestampRange();
        DEFAULT_INSTANCE = timestampRange;
        LiteMessageBase.registerDefaultInstance(TimestampRange.class, timestampRange);
    }

    @Override // frames.LiteMessageBase
    public final Object dispatch(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new LiteMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new TimestampRange();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
