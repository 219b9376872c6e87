package frames;

/**
 * Collector whose every emit fails with the stored throwable. Checked throwables are rethrown as
 * they are, without being wrapped.
 */
public final class ThrowingCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final Throwable error;

    public ThrowingCollector(Throwable error) {
        this.error = error;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // sneakyThrow always throws, so the outer throw is never reached; it is there only because
        // the compiler requires a throw or return at this point.
        throw sneakyThrow(this.error);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
