/*
 * Extends the coroutine exceptional-completion record with a volatile int that the shared field
 * updater changes atomically.
 */
package frames;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumedThrowable extends kotlinx.coroutines.CompletedExceptionally {
   public static final AtomicIntegerFieldUpdater RESUMED_UPDATER;
   static {
      // The updater finds the field by its name string, so renaming the field makes class
      // initialization fail.
      RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ResumedThrowable.class, "_resumed$volatile");
   }

   private volatile int _resumed$volatile;

   public ResumedThrowable(Throwable exception, boolean handled) {
      super(exception, handled);
   }
}
