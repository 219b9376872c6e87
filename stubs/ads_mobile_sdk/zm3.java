/*
 * Stand-in for an internal step of an ad SDK (no registry serves it):
 * DelayedRunnable's default kind hands it a value later; no ad is loaded, so nothing happens.
 */
package ads_mobile_sdk;

public class zm3 {
    /** RetryFunction's retry settings: whether to retry (never: no ad is fetched), how often, the base delay. */
    public boolean f;
    public int g;
    public long h;
    /** Where RetryFunction schedules its retry. */
    public final Scheduler e = new Scheduler();

    /** Stand-in for the SDK's scheduler: with retries off, nothing is handed to it. */
    public static class Scheduler {
        public void a(Runnable task, long delayMillis) {
        }
    }

    public void c(int value) {
    }
}
