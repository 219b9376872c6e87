/*
 * Continuation that hands a job's outcome to an EventSink, with the behaviour chosen by mode. In
 * mode 0 it reads the job's state and passes it on, unboxed unless it is a FailedState. Any other
 * mode reports Unit instead. isCancelled returns false in every mode.
 */
package frames;

import kotlin.Unit;

public final class ContinuationResumer extends AbstractContinuation {
   public final int mode;
   public final kotlinx.coroutines.c job;
   public final EventSink sink;

   @Override
   public final boolean isCancelled() {
      switch(this.mode) {
      case 0:
         return false;
      default:
         return false;
      }
   }

   @Override
   public final void resumeWith(Throwable cause) {
      int mode = this.mode;
      kotlinx.coroutines.c job = this.job;
      EventSink sink = this.sink;
      switch(mode) {
      case 0:
         // The state is read at resume time through a static accessor, so the sink sees whatever
         // value is current then.
         Object state = kotlinx.coroutines.c.b_3.get(job);
         Object result = state;
         // A FailedState is passed through as-is; only other states are unboxed.
         if(!(state instanceof FailedState)) {
            result = StateUtils.unboxState(state);
         }

         sink.onResult(job, result);
         break;
      default:
         sink.onResult(job, Unit.INSTANCE);
      }

   }

   public ContinuationResumer(kotlinx.coroutines.c job, EventSink sink, int mode) {
      super();
      this.mode = mode;
      this.job = job;
      this.sink = sink;
   }
}
