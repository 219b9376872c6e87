package frames;

/**
 * Future base whose cancelled state is a {@link StatusResult} stored as its value.
 */
public abstract class AbstractCancellableFuture extends FutureBase implements DirectFuture {
    @Override
    public final boolean isCancelled() {
        return this.value instanceof StatusResult;
    }
}
