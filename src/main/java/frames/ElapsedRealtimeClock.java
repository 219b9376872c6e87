/*
 * Reports time since boot in nanoseconds: kind 0 reads the nanosecond clock, any other kind
 * multiplies the millisecond reading by 1,000,000.
 */
package frames;

import android.os.SystemClock;

public final class ElapsedRealtimeClock extends ClockBase {
   public final int clockKind;

   public ElapsedRealtimeClock(int clockKind) {
      this.clockKind = clockKind;
   }

   @Override
   public final long elapsedNanos() {
      return this.clockKind == 0 ? SystemClock.elapsedRealtimeNanos() : SystemClock.elapsedRealtime() * 1000000L;
   }
}
