package frames;

/** An action waiting in a queue; it runs with the queue's target and says whether it went ahead. */
public interface QueuedAction {
    boolean runWith(ActionTarget target);
}
