package frames;

/** An event that a listener list hands to each of its listeners in turn (DeferredCall kind 6). */
public interface ConsumerFunction {
    void invoke(Object listener);
}
