package frames;

public abstract class DelayedTask2 implements Runnable
{
    public boolean repeating;
    public long delayMs;

    public DelayedTask2(long l, boolean z)
    {
        super();
        this.delayMs = l;
        this.repeating = z;
    }
}
