package frames;

/**
 * When its owner was last active, in milliseconds since the epoch (set by TaskRunnable5 kind 3).
 */
public final class ActivityTimestamp {
    public long lastActiveTime;
}
