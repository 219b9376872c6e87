package frames;

/** Builders for text made piece by piece: a new one from a start, or the thread's own to reuse. */
public final class StringBuilders {
    /** One builder a thread, which its user clears with setLength(0) before use. */
    public static final ThreadLocal<StringBuilder> LOCAL = ThreadLocal.withInitial(StringBuilder::new);

    private StringBuilders() {
    }

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }
}
