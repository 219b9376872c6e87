package frames;

/** A source of a value, made or fetched each time it is asked; memoize wraps one so the first value is kept. */
public interface ValueProvider {

    Object getValue();

    default Object get() {
        return getValue();
    }

    /** A provider that asks the source once, on first use, and then answers with that value. */
    static ValueProvider memoize(ValueProvider source) {
        return new ValueProvider() {
            private volatile boolean done;
            private Object value;

            @Override
            public Object getValue() {
                if (!done) {
                    synchronized (this) {
                        if (!done) {
                            value = source.getValue();
                            done = true;
                        }
                    }
                }
                return value;
            }
        };
    }
}
