/*
 * Adapts a scope to a one-argument function. invoke casts its argument to Continuation and starts
 * it on the stored scope. Mode 0 uses Coroutines.startFirst and every other mode uses startSecond.
 */
package frames;

import yads.Continuation;
import yads.Coroutines;
import yads.Scope;

public final class FunctionAdapter implements kotlin.jvm.functions.Function1 {
   /** Selects which helper invoke() calls. */
   public final int mode;

   public FunctionAdapter(Scope scope, int mode) {
      super();
      this.mode = mode;
      this.source = scope;
   }

   public final Scope source;

   @Override
   public final Object invoke(Object arg) {
      int selector = this.mode;
      Scope target = this.source;
      // An argument that is not a Continuation throws ClassCastException here.
      Continuation continuation = (Continuation) arg;
      switch(selector) {
      case 0: 
         return Coroutines.startFirst(target, continuation);
      default: 
         return Coroutines.startSecond(target, continuation);
      }
   }
}
