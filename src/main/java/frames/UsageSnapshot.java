/*
 * A protobuf-lite message with three scalar fields and a presence bit field, whose generated
 * machinery is reached through dynamicMethod. The static block creates the single default instance
 * and registers it under this class, so the runtime can find it whenever the type is used.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class UsageSnapshot extends GeneratedMessageLite {
   private long lastSeenMicros;
   private int statusCode;
   private long lastUpdatedMicros;
   private static final UsageSnapshot DEFAULT_INSTANCE;
   private int bitField;

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      // Ordinals follow GeneratedMessageLite.MethodToInvoke: 0 reports the memoized initialized
      // state as 1, 2 builds the schema info, 3 creates a new mutable instance, 4 a builder, and 5
      // returns the default instance.
      switch (method.ordinal()) {
         case 0:
            return (byte)1;
         case 1:
         default:
            throw null;
         case 2:
            Object[] objects = new Object[]{"", "", "", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new UsageSnapshot();
         case 4:
            return new DefaultProtoMessage(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   static {
      UsageSnapshot instance = new UsageSnapshot();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(UsageSnapshot.class, instance);
   }
}
