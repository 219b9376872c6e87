package frames;

import com.google.protobuf.GeneratedMessageLite;

public final class DefaultProtoMessage extends GeneratedMessageLite.Builder {
   /**
    * Constructs the builder bound to a default-instance template.
    *
    * @param   instance    A default-instance template.
    */
   public DefaultProtoMessage(GeneratedMessageLite instance) {
      super (instance);
   }
}
