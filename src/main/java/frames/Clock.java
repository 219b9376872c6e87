package frames;

import kotlin.jvm.functions.Function0;

/** The wall clock in milliseconds, as the remote config code reads it. */
public final class Clock implements Function0<Long> {
    @Override
    public Long invoke() {
        return System.currentTimeMillis();
    }
}
