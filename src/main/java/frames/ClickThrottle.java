package frames;

/** Lets a click through at most once in the given interval. */
public final class ClickThrottle {
    public final long intervalMs;

    public ClickThrottle(long intervalMs) {
        this.intervalMs = intervalMs;
    }
}
