/*
 * Abstract Runnable storing a millisecond delay and a repeating flag, set at construction.
 */
package frames;

public abstract class DelayedTaskBase implements Runnable
{
    public boolean repeating;
    public long delayMs;

    public DelayedTaskBase(long l, boolean z)
    {
        super();
        this.delayMs = l;
        this.repeating = z;
    }
}
