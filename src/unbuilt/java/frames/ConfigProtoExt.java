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
      switch(method - 1) {
      case 0:
         return Byte.valueOf((byte)1);
      case 2:
         Object[] objects = new Object[]{"", "", SessionConfigSerializer.instanceV, "", ""};
         return new EncodedMessageLayout(zzb, "", objects);
      case 3:
         return new ConfigProtoExt();
      case 4:
         return new ProtoBuilder(zzb);
      case 5:
         return zzb;
      default:
         throw null;
      }
   }

   static {
      ConfigProtoExt defaultInstance = new ConfigProtoExt();
      zzb = defaultInstance;
      ProtoLite.registerDefaultInstance(ConfigProtoExt.class, defaultInstance);
   }
}
