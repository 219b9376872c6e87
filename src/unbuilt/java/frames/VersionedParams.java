/*
 * Message on Tink's shaded protobuf-lite runtime holding an int version (field 1) and a
 * ParamsProto params (field 3). g answers the runtime's MethodToInvoke requests with new
 * instances, builders, message info, the default instance or a lazily created parser. The static
 * block creates DEFAULT_INSTANCE, which newBuilder, parseFrom and the builder case all start from.
 * Bit 0 of bitField0_ records that params has been set, and getParams substitutes a default when
 * it has not.
 */
package frames;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class VersionedParams extends GeneratedMessageLite implements ShadedMessageOrBuilder {
   public static final int VERSION_FIELD_NUMBER = 1;
   public static final int PARAMS_FIELD_NUMBER = 3;
   private int bitField0_;
   private int version_;
   private ParamsProto params_;
   private static final VersionedParams DEFAULT_INSTANCE;
   private static volatile ShadedParser PARSER;

   public final int getVersion() {
      return this.version_;
   }

   public final ParamsProto getParams() {
      ParamsProto params = this.params_;
      // An unset params reads as ParamsProto's default instance, never null.
      return params == null ? ParamsProto.getDefaultInstance() : params;
   }

   public static VersionedParams parseFrom(ByteString data, ShadedExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
      return (VersionedParams)GeneratedMessageLite.q(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static VersionedParamsBuilder newBuilder() {
      return (VersionedParamsBuilder)DEFAULT_INSTANCE.f();
   }

   @Override
   public final Object g(GeneratedMessageLite.MethodToInvoke invoke) {
      switch (invoke) {
         case NEW_MUTABLE_INSTANCE:
            return new VersionedParams();
         case NEW_BUILDER:
            return new DefaultProtoMessage(DEFAULT_INSTANCE);
         case BUILD_MESSAGE_INFO:
            // Names the private fields backing the message info, in this order.
            Object[] fieldNames = new Object[]{"bitField0_", "version_", "params_"};
            return new ShadedMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            // Double-checked locking on the volatile PARSER: the second read inside the lock picks
            // up a parser another thread created, so only one is ever stored.
            ShadedParser parser = PARSER;
            if (parser == null) {
               synchronized(VersionedParams.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new ShadedMessageParser();
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            // Always reports the message as initialized.
            return (byte)1;
         default:
            // Any other request throws a NullPointerException by throwing null.
            throw null;
      }
   }

   static {
      VersionedParams instance = new VersionedParams();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.t(VersionedParams.class, instance);
   }

   public static void setParams(VersionedParams p, ParamsProto value) {
      // A null p throws NullPointerException here, before any field is written.
      p.getClass();
      p.params_ = value;
      // Sets the presence bit for params.
      p.bitField0_ |= 1;
   }
}
