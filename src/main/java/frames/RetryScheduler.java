/*
 * Computes the absolute time of the next retry by exponential backoff. The base delay from
 * MeasurementFlags is doubled for each attempt past the first, capped at the maximum, and added to
 * the current time. The constructor starts at attempt 1, so the first retry waits exactly the base
 * delay.
 */
package frames;

public final class RetryScheduler {

   public final com.google.android.gms.measurement.internal.e host;
   public int attempt;
   public long nextRetryTime;

   public RetryScheduler(com.google.android.gms.measurement.internal.e host) {
      this.host = host;
      this.attempt = 1;
      this.nextRetryTime = this.computeNextRetryTime();
   }

   public final long computeNextRetryTime() {
      com.google.android.gms.measurement.internal.e service = this.host;
      NullChecks.checkNotNull(service);
      long delay = MeasurementFlags.retryBaseDelay.get(null);
      long maxDelay = MeasurementFlags.retryMaxDelay.get(null);

      // Doubles the delay once per attempt until it reaches the maximum
      for (int i = 1; i < this.attempt; ++i) {
         delay += delay;
         if (delay >= maxDelay) {
            break;
         }
      }

      service.Z().getClass();
      long currentTimeMillis = System.currentTimeMillis();

      // With base 1000 and max 60000, attempt 3 gives 4000 ms; once doubling passes the maximum,
      // min cuts the delay back to 60000.
      return Math.min(delay, maxDelay) + currentTimeMillis;
   }
}
