/*
 * Protobuf-lite message with three int fields and a NestedConfig sub-message, plus one registered
 * default instance. dynamicMethod dispatches on the MethodToInvoke ordinal. It reports the message
 * as initialized, builds message info, creates instances, wraps the default, or returns it.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigProtoExt extends GeneratedMessageLite {
   private static final ConfigProtoExt zzb;
   private int zzd;
   private int zze;
   private int zzf;
   private NestedConfig zzg;

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
      case 0:
         return Byte.valueOf((byte)1);
      case 2:
         // The runtime matches these entries to fields by position, so their order must not
         // change.
         Object[] objects = new Object[]{"", "", SessionConfigSerializer.instanceV, "", ""};
         return newMessageInfo(zzb, "", objects);
      case 3:
         return new ConfigProtoExt();
      case 4:
         return new DefaultProtoMessage(zzb);
      case 5:
         return zzb;
      default:
         throw null;
      }
   }

   static {
      ConfigProtoExt defaultInstance = new ConfigProtoExt();
      zzb = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ConfigProtoExt.class, defaultInstance);
   }
}
