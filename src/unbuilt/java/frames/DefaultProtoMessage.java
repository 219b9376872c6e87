package frames;

public final class DefaultProtoMessage extends GeneratedBuilder {
   /**
    * Constructs the builder bound to a default-instance template.
    *
    * @param   instance    A default-instance template.
    */
   public DefaultProtoMessage(BaseMessage instance) {
      super (instance);
   }
}
