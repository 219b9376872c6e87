package frames;

/** A result that a task delivers later (CallbackAdapter kind 12, FutureFunction). */
public interface PendingResult {
    boolean isDone();
}
