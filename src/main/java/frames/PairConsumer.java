package frames;

/**
 * Takes two values at once, such as a Play services client and the task source that its remote
 * call completes (CallbackAdapter.accept).
 */
public interface PairConsumer {
    void accept(Object first, Object second);
}
