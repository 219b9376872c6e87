/*
 * A clock that tells the elapsed time in nanoseconds, such as ElapsedRealtimeClock.
 */
package frames;

public abstract class ClockBase {
    public abstract long elapsedNanos();
}
