/*
 * Gives nanosecond timestamps from Android's since-boot clock, and clockType picks how they are
 * read.
 */
package frames;

import android.os.SystemClock;

public final class ElapsedClock extends ClockSource {
    public final int clockType;

    public ElapsedClock(int clockType) {
        super();
        this.clockType = clockType;
    }
    @Override
    public final long nanoTime() {
        // Type 0 always returns 0 and type 1 reads nanoseconds directly. Any other type scales
        // milliseconds, so 5 ms becomes 5,000,000 ns.
        switch (this.clockType) {
            case 0: {
                return 0L;
            }
            case 1: {
                return SystemClock.elapsedRealtimeNanos();
            }
            default: {
                return SystemClock.elapsedRealtime() * 1000000L;
            }
        }
    }
}
