package frames;

/**
 * Single-method callback that receives each ListenerEvent passed to it.
 */
public interface EventListener {
    void onEvent(ListenerEvent event);
}
