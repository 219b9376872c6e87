package frames;

public final class OneofMessage extends LiteMessageBase {
   private static final OneofMessage defaultInstance = new OneofMessage();
   private Object zze;
   private int zzd = 0;

   static {
      LiteMessageBase.registerDefault(OneofMessage.class, defaultInstance);
   }

   @Override
   public final Object dispatchMethod(int i) {
      switch (i - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            break;
         case 2:
            OneofMessage instance = defaultInstance;
            Object[] objArr = {"", "", OptionMessage.class, DefaultInstance.class};
            return new LiteMessageInfo(instance, "", objArr);
         case 3:
            return new OneofMessage();
         case 4:
            return new MessageBuilder(defaultInstance);
         case 5:
            return defaultInstance;
      }
      throw null;
   }
}
