package frames;

/** Hears a tracked state turn on or off (connectivity, a request's lifecycle). */
public interface CancellationListener {
    void onStateChanged(boolean isActive);
}
