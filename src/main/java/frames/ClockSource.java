/*
 * A clock that tells the time in nanoseconds, such as ElapsedClock.
 */
package frames;

public abstract class ClockSource {
    public abstract long nanoTime();
}
