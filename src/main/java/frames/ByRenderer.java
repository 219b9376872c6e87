package frames;

/**
 * A renderer's listener, as CodecFactory serves it: the end of the rendering, the renderer's name
 * and its timed messages.
 */
public interface ByRenderer {
    void onComplete();

    String getName();

    void onMessage(long time, String message);
}
