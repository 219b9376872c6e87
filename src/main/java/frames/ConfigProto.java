/*
 * Protobuf-lite message with three private int fields and one shared default instance.
 * dynamicMethod is the runtime's dispatch hook, chosen by MethodToInvoke ordinal. It reports the
 * message as initialized, builds message info, creates new instances, wraps the default for
 * ordinal 4, and returns the default.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigProto extends GeneratedMessageLite {
   private static final ConfigProto zzb;
   private int zzd;
   private int zze;
   private int zzf;

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
      case 0:
         return Byte.valueOf((byte)1);
      case 2:
         Object[] objects = new Object[]{"", "", ""};
         return newMessageInfo(zzb, "", objects);
      case 3:
         return new ConfigProto();
      case 4:
         return new DefaultProtoMessage(zzb);
      case 5:
         return zzb;
      default:
         throw null;
      }
   }

   static {
      // Registering the default lets the runtime find it by class before any instance is built.
      ConfigProto defaultInstance = new ConfigProto();
      zzb = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ConfigProto.class, defaultInstance);
   }
}
