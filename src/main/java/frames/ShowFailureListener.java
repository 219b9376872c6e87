package frames;

/** Hears that an ad could not be shown, and why. */
public interface ShowFailureListener {
    void reportShowFailed(String reason);
}
