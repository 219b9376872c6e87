package frames;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Helper around the platform back-invocation dispatcher.
 */
public final class BackCompat {
   /** Shared instance. */
   public static final BackCompat INSTANCE = new BackCompat();

   /** Builds a callback forwarding the back event to the given action. */
   public final OnBackInvokedCallback createBackCallback(kotlin.jvm.functions.Function0 action) {
      return new BackCallbackAdapter(action, 2);
   }

   /** Registers the callback on the given dispatcher. */
   public final void registerBackCallback(Object dispatcher, int priority, Object callback) {
      ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(priority, (OnBackInvokedCallback) callback);
   }

   /** Removes the callback from the given dispatcher. */
   public final void unregisterBackCallback(Object dispatcher, Object callback) {
      ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
   }
}
