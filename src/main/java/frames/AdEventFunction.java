/*
 * Adapts one callback to a Kotlin one-argument function. The constructor fixes an index and four
 * collaborators. Each invoke passes all four, plus its argument, to one of six static
 * CallbackOwner handlers chosen by that index, and returns that handler's result. Index 5, or any
 * value outside 0 to 4, goes to handleOther.
 */
package frames;

import yads.CallbackExtras;
import yads.CallbackHelper;
import yads.CallbackOwner;
import yads.CallbackRegistry;

public final class AdEventFunction implements kotlin.jvm.functions.Function1 {
   public final int caseIndex;
   public final CallbackOwner owner;
   public final CallbackHelper helper;
   public final CallbackRegistry registry;
   public final CallbackExtras extra;

   public AdEventFunction(CallbackOwner owner, CallbackHelper helper, CallbackRegistry registry, CallbackExtras extra, int caseIndex) {
      this.caseIndex = caseIndex;
      this.owner = owner;
      this.helper = helper;
      this.registry = registry;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object value) {
      // Each case forwards the same four captured objects in the same order, and only the handler
      // changes. For example, caseIndex 2 calls handleShown, while caseIndex 9 or -1 reaches
      // handleOther through default.
      switch (this.caseIndex) {
         case 0:
            return CallbackOwner.handleLoaded(this.owner, this.helper, this.registry, this.extra, value);
         case 1:
            return CallbackOwner.handleFailed(this.owner, this.helper, this.registry, this.extra, value);
         case 2:
            return CallbackOwner.handleShown(this.owner, this.helper, this.registry, this.extra, value);
         case 3:
            return CallbackOwner.handleClicked(this.owner, this.helper, this.registry, this.extra, value);
         case 4:
            return CallbackOwner.handleClosed(this.owner, this.helper, this.registry, this.extra, value);
         case 5:
         default:
            return CallbackOwner.handleOther(this.owner, this.helper, this.registry, this.extra, value);
      }
   }
}
