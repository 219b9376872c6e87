package frames;

public final class NeverRetry extends ScopedJob {
    public NeverRetry(ParentJob handler) {
        super(handler);
    }

    @Override
    public final boolean onChildFailure(Throwable th) {
        return false;
    }
}
