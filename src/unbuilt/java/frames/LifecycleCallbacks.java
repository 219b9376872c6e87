/*
 * Callback interface whose attach and detach defaults do nothing and whose getData default returns
 * VoidResult.INSTANCE.
 */
package frames;

public interface LifecycleCallbacks {
   default void onAttach(Continuation3 continuation) {
   }

   default void onDetach(Continuation3 continuation) {
   }

   default Object getData(Continuation3 continuation) {
      return VoidResult.INSTANCE;
   }
}
