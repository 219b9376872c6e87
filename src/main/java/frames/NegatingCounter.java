/*
 * Counter that starts at -1. reset replaces the value with its negation, clamped at zero: -1
 * becomes 1, 5 becomes 0 and 0 stays 0.
 */
package frames;

import java.util.concurrent.atomic.AtomicLong;

public final class NegatingCounter extends ResettableCounter {
    public static final int DEFAULT_VALUE;
    public final AtomicLong counter = new AtomicLong(-1L);

    static {
        DEFAULT_VALUE = 0;
        new CounterToken(1);
    }

    @Override
    public final void reset() {
        AtomicLong atomicLong = this.counter;
        atomicLong.set(Math.max(-atomicLong.get(), 0L));
    }
}
