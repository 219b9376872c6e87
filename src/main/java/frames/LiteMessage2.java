/*
 * Protobuf-lite message whose dynamicMethod dispatches on the MethodToInvoke ordinal to answer the
 * runtime's requests for initialization status, message info, new instances, a builder and the
 * default instance. The static block creates the shared default instance and registers it with
 * GeneratedMessageLite, and cases 2, 4 and 5 all return or wrap that instance.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class LiteMessage2 extends GeneratedMessageLite {
      private int bitField0_;
      private int version_;
      /**
       * Starts as the runtime's empty list instead of null.
       */
      private Internal.ProtobufList items = emptyProtobufList();
      private int size_;
      private int count_;
      private static final LiteMessage2 DEFAULT_INSTANCE;

      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch (method.ordinal()) {
            case 0:
               // Ordinal 0 always reports the message as initialized.
               return (byte)1;
            case 1:
            default:
               // Ordinal 1 and every ordinal not listed end in a NullPointerException from
               // throwing null.
               throw null;
            case 2:
               Object[] objects = new Object[]{"", "", "", "", "", ProtoMessage3.class};
               return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
               return new LiteMessage2();
            case 4:
               return new DefaultProtoMessage(DEFAULT_INSTANCE);
            case 5:
               return DEFAULT_INSTANCE;
         }
      }

      static {
         LiteMessage2 message = new LiteMessage2();
         DEFAULT_INSTANCE = message;
         GeneratedMessageLite.registerDefaultInstance(LiteMessage2.class, message);
      }
}
