package frames;

/**
 * Pairs a start hook with a matching stop hook; neither takes arguments.
 */
public interface Listener {
    void start();
    void stop();
}
