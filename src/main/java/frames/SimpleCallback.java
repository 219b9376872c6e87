package frames;

/**
 * A callback with no arguments (DismissCallback).
 */
public interface SimpleCallback {
    void onCallback();
}
