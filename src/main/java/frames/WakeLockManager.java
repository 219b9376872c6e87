package frames;

/** Holds the player's wake lock, once one was made. */
public class WakeLockManager {
    public Object wakeLock;
}
