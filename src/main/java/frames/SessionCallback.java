package frames;

/**
 * Listens to the cast sessions for the screen of the given kind (kind 1: the image viewer), which
 * registers it with CastHelper's session manager and removes it when it closes.
 */
public final class SessionCallback {
    public final Object target;
    public final int kind;

    public SessionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
