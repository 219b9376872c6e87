/*
 * Adapts a ViewActionHandler to the five-argument QuintFunction contract by casting each untyped
 * argument to its view-handling type and forwarding to one of two static handler methods.
 */
package frames;

import android.view.View;

public final class DelegatingInvoker implements QuintFunction {
   public final yads.ViewActionHandler delegate;
   // Selects which handler entry point is invoked.
   public final int mode;

   public DelegatingInvoker(yads.ViewActionHandler delegate, int mode) {
      this.mode = mode;
      this.delegate = delegate;
   }

   @Override
   public final Object invoke(Object context, Object registry, Object view, Object params, Object callback) {
      switch (this.mode) {
         case 0:
            return yads.ViewActionHandler.handlePrimaryAction(
               this.delegate,
               (yads.ViewContext)context,
               (yads.ProtoRegistry)registry,
               (View)view,
               (yads.ViewParams)params,
               (yads.ViewCallback)callback
            );
         // Every mode other than 0 takes this branch.
         default:
            return yads.ViewActionHandler.handleSecondaryAction(
               this.delegate,
               (yads.ViewContext)context,
               (yads.ProtoRegistry)registry,
               (View)view,
               (yads.ViewParams)params,
               (yads.ViewCallback)callback
            );
      }
   }
}
