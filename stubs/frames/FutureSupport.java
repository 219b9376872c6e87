/*
 * Stand-in for the Cast SDK's internal helper of its futures (Play services' copy): sets a
 * future's value only while it still holds the expected one.
 */
package frames;

public final class FutureSupport {
    public static final AtomicHelper atomicHelper = new AtomicHelper();

    private FutureSupport() {
    }

    public static final class AtomicHelper {
        public boolean compareAndSetValue(TrustedTaskFuture future, Object expect, Object update) {
            synchronized (future) {
                if (future.value != expect) {
                    return false;
                }
                future.value = update;
                return true;
            }
        }
    }
}
