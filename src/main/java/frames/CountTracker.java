/*
 * Tracks a count that changes by steps: update applies a change and tells what it did (CountLimit:
 * -1 once it is zero, 1 when it leaves zero, else 0), state tells the same of the current count.
 */
package frames;

public abstract class CountTracker {
    public final int id;

    protected CountTracker(int id) {
        this.id = id;
    }

    public abstract int update(CountChange change);

    public abstract int state();

    public abstract void reset();
}
