/*
 * Runs a wrapped Runnable as a future. If the Runnable throws, the error is stored only when no
 * value has been set yet, the future is completed, and the throwable is still rethrown.
 */
package frames;

public final class ReportingTask extends TrustedTaskFuture implements Runnable
{
    public final Runnable delegate;
    
    public ReportingTask(final Runnable delegate) {
        // Throws NullPointerException at once for a null delegate.
        delegate.getClass();
        this.delegate = delegate;
    }
    
    @Override
    public final String describe() {
    	return ConcatHelper.concat("task=[", this.delegate.toString(), "]");
    }
    
    @Override
    public final void run() {
        try {
            this.delegate.run();
        }
        catch (final Throwable t) {
            final com.google.android.gms.internal.cast.a failure = new com.google.android.gms.internal.cast.a(t);
            if (FutureSupport.atomicHelper.compareAndSetValue(this, null, failure)) {
                TrustedTaskFuture.complete(this);
            }
            throw t;
        }
    }
}
