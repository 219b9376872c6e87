/*
 * Registers parameter and key serialization pairs for X-AES-GCM under a single type URL. It also
 * converts between XAesGcmVariant and Tink's OutputPrefixType: TINK maps to TINK and NO_PREFIX
 * maps to RAW, in both directions. Any other value is rejected.
 */
package frames;

import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

public abstract class TinkKeyRegistry {
    public static final ClassSerializationPair aesGcmKeyManager;
    public static final DataPair keyTypeInfo;
    public static final OutputKeyClassSerialization xAesKeyManager;
    public static final SessionPair keySerializer;

    static {
        // The same type URL object is shared by the parameter and key serializer entries.
        ImageOptions typeUrl = TypeUrlFactory.fromAscii("type.googleapis.com/google.crypto.tink.XAesGcmKey");
        aesGcmKeyManager = new ClassSerializationPair(XAesGcmParams.class, new SerializationFunction(21));
        keyTypeInfo = new DataPair(typeUrl, new SerializationFunction(22));
        xAesKeyManager = new OutputKeyClassSerialization(XAesGcmSecretKey.class, new SerializationFunction(23));
        keySerializer = new SessionPair(typeUrl, new SerializationFunction(24));
    }

    public static OutputPrefixType toOutputPrefix(XAesGcmVariant variant) {
        if (variant.equals(XAesGcmVariant.TINK)) {
            return OutputPrefixType.TINK;
        }
        if (variant.equals(XAesGcmVariant.NO_PREFIX)) {
            return OutputPrefixType.RAW;
        }
        // Any variant other than TINK and NO_PREFIX is handed to throwUnsupported with this
        // message prefix.
        ErrorReporter3.throwUnsupported(variant, "Unable to serialize variant: ");
        return null;
    }

    public static XAesGcmVariant toVariant(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        switch (outputPrefixType) {
            case TINK:
                return XAesGcmVariant.TINK;
            case RAW:
                return XAesGcmVariant.NO_PREFIX;
            default:
                // The error reports the enum's protobuf number rather than its name.
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
        }
    }
}
