/*
 * Serializes and parses two kinds of Tink KMS key descriptions (plain KMS AEAD and KMS envelope
 * AEAD) to and from their protobuf template and key forms, and builds primitives from keys. The
 * single class stands in for several unrelated callbacks, and the constructor's classId picks
 * which branch each interface method runs. It also ranks codec descriptors and shuts down
 * executors. A set of static helpers throw specific exceptions or perform unchecked casts to
 * platform types. The class keeps no state besides classId, so calls can happen in any order.
 */
package frames;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.PictureInPictureParams;
import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.metrics.MediaMetricsManager;
import android.os.Build;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.mbridge.msdk.config.component.log.LogCpt;

import java.lang.invoke.MethodHandles;
import java.security.GeneralSecurityException;
import java.security.InvalidParameterException;
import java.util.concurrent.ExecutorService;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Each switch tests a different classId, and every other value falls to its default branch:
 * serializeParameters runs the KMS AEAD branch only for 1, serializeKey only for 3, convert runs
 * its first branch only for 0, parseParameters only for 2 and parseKey only for 4. For example, an
 * instance built with 1 still serializes keys with the envelope branch.
 */
public final class LegacyKmsSerializer
    implements ResultConverter,
        FieldSchema,
        ParametersReader,
        KeyWriter,
        KeyReader,
        Acceptor,
        com.mbridge.msdk.tracker.f,
        CodecScorer {
    // Selects which of the merged implementations this instance runs.
    public final int classId;

    /**
     * Passes the tracker check straight to LogCpt.h, whatever classId holds.
     */
    @Override
    public boolean a(com.mbridge.msdk.tracker.e e) {
        return LogCpt.h(e);
    }

    /**
     * The argument must be an ExecutorService, or the cast throws ClassCastException. shutdown
     * stops new submissions but lets queued tasks finish.
     */
    @Override
    public void accept(Object obj) {
        ((ExecutorService) obj).shutdown();
    }

    /**
     * These helpers never return normally; each one builds and throws the named exception from the
     * arguments it is given.
     */
    public static void throwXmlPullParse(String str, XmlPullParser xmlPullParser, Throwable th) throws XmlPullParserException {
        throw new XmlPullParserException(str, xmlPullParser, th);
    }

    public static void throwJsonParse(JsonParser jsonParser, String str) throws JsonParseException {
        throw new JsonParseException(jsonParser, str);
    }

    public static void throwInvalidParameter(String str) {
        throw new InvalidParameterException(str);
    }

    /**
     * The message is taken from the buffer's contents at the moment of the call.
     */
    public static void throwIllegalArgument(StringBuffer stringBuffer) {
        throw new IllegalArgumentException(stringBuffer.toString());
    }

    public static void throwIndexOutOfBounds(StringBuffer stringBuffer) {
        throw new IndexOutOfBoundsException(stringBuffer.toString());
    }

    /**
     * Returns the class object of MethodHandles.Lookup itself; no stack or caller inspection takes
     * place.
     */
    public static Class getCallerClass() {
        return MethodHandles.Lookup.class;
    }

    public static Class methodHandlesClass() {
        return MethodHandles.class;
    }

    /**
     * These cast helpers are unchecked: a wrong type throws ClassCastException, and null passes
     * through unchanged.
     */
    public static PictureInPictureParams.Builder asPictureInPictureBuilder(Object obj) {
        return (PictureInPictureParams.Builder) obj;
    }

    /**
     * A null argument yields false, because instanceof is false for null.
     */
    public static boolean isForegroundServiceException(Object obj) {
        return obj instanceof ForegroundServiceStartNotAllowedException;
    }

    public static ForegroundServiceStartNotAllowedException asForegroundServiceException(Object obj) {
        return (ForegroundServiceStartNotAllowedException) obj;
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint asPerformancePoint(Object obj) {
        return (MediaCodecInfo.VideoCapabilities.PerformancePoint) obj;
    }

    public static MediaMetricsManager asMediaMetricsManager(Object obj) {
        return (MediaMetricsManager) obj;
    }

    public static Bitmap.Config hardwareConfig() {
        return Bitmap.Config.HARDWARE;
    }

    /**
     * For classId 1 the template holds the KMS AEAD type URL, a value that is the serialized
     * format proto carrying only the key URI, and an output prefix type mapped from the variant;
     * every other id builds the envelope template instead.
     */
    @Override
    public final ParametersProtoSerialization serializeParameters(CryptoParameters parameters) throws GeneralSecurityException {
        switch (this.classId) {
            case 1:
                KmsAeadParams kmsAeadParams = (KmsAeadParams) parameters;
                TemplateProtoBuilder templateBuilder = TemplateProto.newBuilder();
                templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.KmsAeadKey");
                MessageBuilder formatBuilder = KmsAeadFormatProto.newBuilder();
                String str = kmsAeadParams.keyUri;
                // In protobuf-lite builders, copyOnWrite must come before the direct write into
                // formatBuilder.instance, so a message already returned by build is never altered.
                formatBuilder.copyOnWrite();
                KmsAeadFormatProto.setKeyUri((KmsAeadFormatProto) formatBuilder.instance, str);
                templateBuilder.setValue(((KmsAeadFormatProto) formatBuilder.build()).toByteString());
                templateBuilder.setOutputPrefixType(KmsAeadVariants.toPrefixType(kmsAeadParams.variant));
                return ParametersProtoSerialization.create((TemplateProto) templateBuilder.build());
            default:
                KmsEnvelopeAeadParams envelopeParams = (KmsEnvelopeAeadParams) parameters;
                TemplateProtoBuilder envelopeTemplateBuilder = TemplateProto.newBuilder();
                envelopeTemplateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey");
                // The envelope format and its prefix mapping come from KmsEnvelopeAeadConverter,
                // which serializeKey and parseParameters also use, so both directions stay in
                // agreement.
                envelopeTemplateBuilder.setValue(KmsEnvelopeAeadConverter.toFormat(envelopeParams).toByteString());
                envelopeTemplateBuilder.setOutputPrefixType(KmsEnvelopeAeadConverter.toPrefixType(envelopeParams.variant));
                return ParametersProtoSerialization.create((TemplateProto) envelopeTemplateBuilder.build());
        }
    }

    /**
     * For classId 3 the key proto wraps a fresh format proto holding the key URI; every other id
     * wraps the converter's envelope format. Both mark the material as REMOTE and pass the key's
     * idRequirement through unchanged.
     */
    @Override
    public final KeyProtoSerialization serializeKey(KeyBase key) throws GeneralSecurityException {
        switch (this.classId) {
            case 3:
                KmsAeadKeyObject kmsAeadKey = (KmsAeadKeyObject) key;
                MessageBuilder keyBuilder = KmsAeadKeyProto.newBuilder();
                MessageBuilder formatBuilder = KmsAeadFormatProto.newBuilder();
                String str = kmsAeadKey.params.keyUri;
                formatBuilder.copyOnWrite();
                KmsAeadFormatProto.setKeyUri((KmsAeadFormatProto) formatBuilder.instance, str);
                KmsAeadFormatProto format = (KmsAeadFormatProto) formatBuilder.build();
                keyBuilder.copyOnWrite();
                KmsAeadKeyProto.setParams((KmsAeadKeyProto) keyBuilder.instance, format);
                return KeyProtoSerialization.create("type.googleapis.com/google.crypto.tink.KmsAeadKey", ((KmsAeadKeyProto) keyBuilder.build()).toByteString(), KeyData.KeyMaterialType.REMOTE, KmsAeadVariants.toPrefixType(kmsAeadKey.params.variant), kmsAeadKey.idRequirement);
            default:
                KmsEnvelopeKeyObject envelopeKey = (KmsEnvelopeKeyObject) key;
                MessageBuilder envelopeKeyBuilder = KmsEnvelopeKeyProto.newBuilder();
                KmsEnvelopeFormatProto envelopeFormat = KmsEnvelopeAeadConverter.toFormat(envelopeKey.params);
                envelopeKeyBuilder.copyOnWrite();
                KmsEnvelopeKeyProto.setParams((KmsEnvelopeKeyProto) envelopeKeyBuilder.instance, envelopeFormat);
                return KeyProtoSerialization.create("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", ((KmsEnvelopeKeyProto) envelopeKeyBuilder.build()).toByteString(), KeyData.KeyMaterialType.REMOTE, KmsEnvelopeAeadConverter.toPrefixType(envelopeKey.params.variant), envelopeKey.idRequirement);
        }
    }

    @Override
    public final Object convert(KeyBase key) {
        switch (this.classId) {
            case 0:
                DekPrimitives.create(((KmsEnvelopeKeyObject) key).params.dekParams);
                throw null;
            default:
                LegacyKeyObject legacyKey = (LegacyKeyObject) key;
                KeyProtoSerialization serialization = legacyKey.serialization;
                // The serialization is checked before any of its fields are read.
                LegacyKeyObject.checkSerialization(serialization);
                Integer idRequirement = serialization.idRequirement;
                // The raw primitive is fetched from the global registry by type URL and built from
                // the serialized key value.
                RawPrimitive primitive = (RawPrimitive) PrimitiveRegistry.global.getManager(RawPrimitive.class, serialization.typeUrl).getPrimitive(serialization.value);
                // RAW maps to the empty prefix, LEGACY and CRUNCHY share the legacy prefix built
                // from idRequirement, and TINK uses the tink prefix. Any other prefix type calls
                // StateErrors.fail and returns null.
                switch (serialization.outputPrefixType) {
                    case RAW:
                        OutputPrefixes.empty.toBytes();
                        break;
                    case LEGACY:
                    case CRUNCHY:
                        OutputPrefixes.legacy(idRequirement).toBytes();
                        break;
                    case TINK:
                        OutputPrefixes.tink(idRequirement).toBytes();
                        break;
                    default:
                        StateErrors.fail("unknown output prefix type");
                        return null;
                }
                return new PrefixedPrimitive();
        }
    }

    /**
     * For classId 2 only the KMS AEAD type URL is accepted; every other id accepts only the
     * envelope URL. The match is exact, and a mismatch goes to TypeUrlErrors.reject.
     */
    @Override
    public final CryptoParameters parseParameters(ParametersProtoSerialization parametersSerialization) throws GeneralSecurityException {
        switch (this.classId) {
            case 2:
                TemplateProto template = (TemplateProto) parametersSerialization.template;
                if (template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
                    try {
                        // The parse uses an empty extension registry. Malformed bytes surface as
                        // GeneralSecurityException with the protobuf error kept as the cause.
                        KmsAeadFormatProto format = KmsAeadFormatProto.parseFrom(template.getValue(), ProtoRegistry.empty());
                        return new KmsAeadParams(format.getKeyUri(), KmsAeadVariants.fromPrefixType(template.getOutputPrefixType()));
                    } catch (InvalidProtocolBufferException e) {
                        throw new GeneralSecurityException("Parsing KmsAeadKeyFormat failed: ", e);
                    }
                } else {
                    TypeUrlErrors.reject(template.getTypeUrl(), "Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseParameters: ");
                    return null;
                }
            default:
                TemplateProto envelopeTemplate = (TemplateProto) parametersSerialization.template;
                if (envelopeTemplate.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
                    try {
                        KmsEnvelopeFormatProto envelopeFormat = KmsEnvelopeFormatProto.parseFrom(envelopeTemplate.getValue(), ProtoRegistry.empty());
                        return KmsEnvelopeAeadConverter.toParams(envelopeFormat, envelopeTemplate.getOutputPrefixType());
                    } catch (InvalidProtocolBufferException e2) {
                        throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKeyFormat failed: ", e2);
                    }
                } else {
                    TypeUrlErrors.reject(envelopeTemplate.getTypeUrl(), "Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseParameters: ");
                    return null;
                }
        }
    }

    /**
     * Every throwable, including the checked GeneralSecurityException, leaves through rethrow, so
     * the method can throw checked exceptions without declaring them.
     */
    @Override
    public final KeyBase parseKey(SerializationBase serialization) {
        try {
            KeyProtoSerialization keySerialization = (KeyProtoSerialization) serialization;
            switch (this.classId) {
                case 4:
                    if (keySerialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
                        try {
                            KmsAeadKeyProto keyProto = KmsAeadKeyProto.parseFrom(keySerialization.value, ProtoRegistry.empty());
                            // Only version 0 is accepted; a stored version of 1, for example, is
                            // rejected with the whole proto in the message.
                            if (keyProto.getVersion() != 0) {
                                throw new GeneralSecurityException("KmsAeadKey are only accepted with version 0, got " + keyProto);
                            }
                            String keyUri = keyProto.getParams().getKeyUri();
                            // The variant is derived from the serialization's prefix type rather
                            // than from the proto bytes.
                            KmsAeadVariant variant = KmsAeadVariants.fromPrefixType(keySerialization.outputPrefixType);
                            return KmsAeadKeyObject.create(new KmsAeadParams(keyUri, variant), keySerialization.idRequirement);
                        } catch (InvalidProtocolBufferException e) {
                            throw new GeneralSecurityException("Parsing KmsAeadKey failed: ", e);
                        }
                    } else {
                        KeyErrors.fail("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseKey");
                        return null;
                    }
                default:
                    if (keySerialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
                        try {
                            KmsEnvelopeKeyProto envelopeKeyProto = KmsEnvelopeKeyProto.parseFrom(keySerialization.value, ProtoRegistry.empty());
                            if (envelopeKeyProto.getVersion() != 0) {
                                throw new GeneralSecurityException("KmsEnvelopeAeadKeys are only accepted with version 0, got " + envelopeKeyProto);
                            }
                            return KmsEnvelopeKeyObject.create(KmsEnvelopeAeadConverter.toParams(envelopeKeyProto.getParams(), keySerialization.outputPrefixType), keySerialization.idRequirement);
                        } catch (InvalidProtocolBufferException e) {
                            throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKey failed: ", e);
                        }
                    } else {
                        KeyErrors.fail("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseKey");
                        return null;
                    }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Names starting with OMX.google or c2.android score 1. OMX.MTK.AUDIO.DECODER.RAW scores -1
     * only below SDK 26: on SDK 25 it gets -1, and on SDK 26 it gets 0. Every other name scores 0.
     */
    @Override
    public final int score(Object obj) {
        String str = ((CodecDescriptor) obj).name;
        if (str.startsWith("OMX.google") || str.startsWith("c2.android")) {
            return 1;
        }
        return (Build.VERSION.SDK_INT >= 26 || !str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(th) to satisfy the
        // compiler, although the method never returns.
        throw (T) thrown;
    }

    /**
     * classId is fixed here and decides the branch of every switch for the instance's whole life.
     */
    public LegacyKmsSerializer(int num) {
        this.classId = num;
    }
}
