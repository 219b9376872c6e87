/*
 * Builds two shared scopes at class load: ROOT, with no parent and flags 0, and ENABLED, a child
 * of ROOT whose ENABLED_KEY is true.
 */
package frames;

public final class TraceContext extends TraceScope {
   public static final TraceScope ROOT = (new TraceContext((TraceScope)null, new TraceFlags(0))).build();
   public static final TraceScope ENABLED;

   static {
      TraceScope scope = new TraceContext(ROOT, new TraceFlags(0));
      boolean mutable = !scope.frozen;
      Boolean value = Boolean.TRUE;
      // Both checks run before the put, so a frozen scope or an existing key fails in checkState
      // before values is changed.
      com.google.common.base.Preconditions.checkState(mutable, "Can't mutate after handing to trace");
      com.google.common.base.Preconditions.checkState(!scope.hasEnabledKey(), "Key already present");
      scope.values.put(TraceScope.ENABLED_KEY, value);
      ENABLED = scope.build();
   }

   public TraceContext(TraceScope parent, TraceFlags flags) {
      super(parent, flags);
   }
}
