package frames;

/** A future that answers directly whether it was cancelled. */
public interface DirectFuture {
    boolean isCancelled();
}
