/*
 * Consumer whose kind picks its action: kind 0 rethrows the received Throwable through
 * Failable.rethrow, and any other kind drops the value, as FailableConsumer.nop() does.
 */
package frames;

import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableConsumer;

public final class ErrorConsumer implements FailableConsumer {
   public final int kind;

   public ErrorConsumer(int kind) {
      this.kind = kind;
   }

   @Override
   public final void accept(Object value) {
      switch(this.kind) {
      case 0:
         // Here the value has to be a Throwable, or the cast throws ClassCastException.
         Failable.rethrow((Throwable)value);
         break;
      default:
         // FailableConsumer.nop(): the value is dropped.
      }

   }
}
