package frames;

/**
 * Mutable holder for a timestamp, count, flags and payload. The constructors that take sources
 * only null-check their argument through getClass and keep nothing from it.
 */
public final class ParseRegisters {
    public long timestamp;
    public int count;
    public int flags;
    public Object payload;

    public ParseRegisters(StateSource stateSource) {
        stateSource.getClass();
    }

    public static String concatenate(int value, int index, byte extraLength, String prefix, String separator) {
        // Sizes the builder from the digit counts plus extraLength. For example, value 42, index 7
        // and extraLength 3 give capacity 1+3+2=6. The capacity is only a hint, so the output
        // stays correct if it is too small.
        int capacity = String.valueOf(index).length() + extraLength + String.valueOf(value).length();
        return new StringBuilder(capacity).append(prefix).append(index).append(separator).append(value).toString();
    }

    public ParseRegisters(EventSource eventSource) {
        eventSource.getClass();
    }

    public ParseRegisters() {
    }
}
