package frames;

/** Tells whether a piece of work was asked to stop. */
public interface CancellationFlag {
    boolean isCancelled();
}
