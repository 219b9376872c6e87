package frames;

/** Told a status code, on the thread that DelayedRunnable (kind 6) runs on. */
public interface StatusListenerDelegate {
    void onStatus(int status);
}
