/*
 * Defines a protobuf-lite message class whose single default instance is registered when the class
 * loads. The generated-code hooks are answered by dynamicMethod.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class OneofMessage extends GeneratedMessageLite {
   private static final OneofMessage defaultInstance = new OneofMessage();
   private Object zze;
   private int zzd = 0;

   static {
      GeneratedMessageLite.registerDefaultInstance(OneofMessage.class, defaultInstance);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
      // Dispatches on the MethodToInvoke ordinal. 0 reports the message as initialized, 2 builds
      // its message info, 3 makes a new instance, 4 wraps the default in DefaultProtoMessage, and
      // 5 returns the default. 1 and any other ordinal reach the final throw.
      switch (i.ordinal()) {
         case 0:
            return (byte)1;
         case 1:
         default:
            break;
         case 2:
            OneofMessage instance = defaultInstance;
            Object[] objArr = {"", "", OptionMessage.class, DefaultInstance.class};
            return newMessageInfo(instance, "", objArr);
         case 3:
            return new OneofMessage();
         case 4:
            return new DefaultProtoMessage(defaultInstance);
         case 5:
            return defaultInstance;
      }
      throw null;
   }
}
