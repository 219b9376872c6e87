/*
 * Callback interface whose attach and detach defaults do nothing and whose getData default returns
 * VoidResult.INSTANCE.
 */
package frames;

import kotlin.Unit;

public interface LifecycleCallbacks {
   default void onAttach(kotlin.coroutines.Continuation continuation) {
   }

   default void onDetach(kotlin.coroutines.Continuation continuation) {
   }

   default Object getData(kotlin.coroutines.Continuation continuation) {
      return Unit.INSTANCE;
   }
}
