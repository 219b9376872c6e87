package frames;

/**
 * A pair of values, first and second, that also carries a scan's listeners and its shared result.
 */
public final class SecondValue {
    public Object first;
    public Object second;
    public Object listeners;
    public Object result;
}
