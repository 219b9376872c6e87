/*
 * Sets up serialization pairs for the XChaCha20Poly1305 key and key format, and converts between
 * protobuf OutputPrefixType values and CrashlyticsRequestHelper variants. The static block binds
 * the key proto class, the key-format proto class and the shared type URL to SerializationFunction
 * instances built with 26 to 29.
 */
package frames;

import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

public abstract class XChaCha20Poly1305Serialization {
   public static final OutputKeyClassSerialization outputKeyClassSerialization;
   public static final SessionPair outputKeyTypeSerialization;
   public static final ClassSerializationPair keyClassSerialization;
   public static final DataPair keyTypeSerialization;

   static {
      TypeUrl typeUrl = TypeUrlFactory.create("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
      keyClassSerialization = new ClassSerializationPair(XChaCha20Poly1305KeyProto.class, new SerializationFunction(26));
      keyTypeSerialization = new DataPair(typeUrl, new SerializationFunction(27));
      outputKeyClassSerialization = new OutputKeyClassSerialization(XChaCha20Poly1305KeyFormatProto.class, new SerializationFunction(28));
      outputKeyTypeSerialization = new SessionPair(typeUrl, new SerializationFunction(29));
   }

   /**
    * Each of TINK_THIRD, CRUNCHY_THIRD and NO_PREFIX_THIRD maps to one prefix type; any other
    * variant, null included, goes to ErrorReporter3.fail, and null is returned if that call
    * returns.
    */
   public static OutputPrefixType toOutputPrefixType(CrashlyticsRequestHelper variant) {
      if (CrashlyticsRequestHelper.TINK_THIRD == variant) {
         return OutputPrefixType.TINK;
      } else if (CrashlyticsRequestHelper.CRUNCHY_THIRD == variant) {
         return OutputPrefixType.CRUNCHY;
      } else if (CrashlyticsRequestHelper.NO_PREFIX_THIRD == variant) {
         return OutputPrefixType.RAW;
      } else {
         ErrorReporter3.fail(variant, "Unable to serialize variant: ");
         return null;
      }
   }

   public static CrashlyticsRequestHelper fromOutputPrefixType(OutputPrefixType type) throws GeneralSecurityException {
      switch(type) {
         case TINK:
            return CrashlyticsRequestHelper.TINK_THIRD;
         case CRUNCHY:
         // LEGACY has no variant of its own and is read as CRUNCHY, so a round trip through both
         // methods turns LEGACY into CRUNCHY.
         case LEGACY:
            return CrashlyticsRequestHelper.CRUNCHY_THIRD;
         case RAW:
            return CrashlyticsRequestHelper.NO_PREFIX_THIRD;
         // UNKNOWN_PREFIX lands here and is rejected with a GeneralSecurityException that carries
         // its number.
         default:
            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type.getNumber());
      }
   }
}
