package frames;

/** A count that its owner's task raises by one each time it runs (TaskRunnable2 kind 5). */
public final class CounterHolder {
    public int count;
}
