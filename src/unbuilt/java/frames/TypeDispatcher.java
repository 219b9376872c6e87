/*
 * Bundles several unrelated callbacks and factories into one final class whose behavior in convert
 * and createExtractors depends on the integer type fixed at construction. convert turns a key
 * object into a MAC-style primitive in one of three ways. Type 27 wraps a MAC built from the key's
 * type URL with an output prefix. Type 28 builds an AES-CMAC, trying a provider first. Every other
 * type builds a BasicAesCmac. createExtractors picks one extractor per type, while the static
 * helpers are plain casts or reads of platform accessibility action constants, and the listener
 * callbacks only touch their argument or a registry instance.
 */
package frames;

import android.adservices.adid.AdId;
import android.adservices.adselection.AdSelectionManager;
import android.adservices.adselection.AdSelectionOutcome;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.firebase.abt.component.AbtRegistrar;
import com.yandex.mobile.ads.common.InitializationListener;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.util.List;

public final class TypeDispatcher implements ParamReader, ExtractorsFactory, ConsentInformation.OnConsentInfoUpdateFailureListener, InitializationListener, AppLovinSdk.SdkInitializationListener, ResultConverter {
    /**
     * The shared instances use types 0, 1 and 2, none of which match a numbered case in convert or
     * createExtractors, so they always take the default branches: a BasicAesCmac from convert and
     * a single AdtsExtractor from createExtractors.
     */
    public static final TypeDispatcher TYPE_PRIMARY = new TypeDispatcher(0);
    public static final TypeDispatcher TYPE_SECONDARY = new TypeDispatcher(1);
    public static final TypeDispatcher TYPE_TERTIARY = new TypeDispatcher(2);
    /**
     * Selects the branch in every switch of this class; it is never range-checked, so any value
     * without its own case silently takes the default branch.
     */
    public final int type;

    /**
     * Unchecked cast: an object of another type throws ClassCastException, and null comes back as
     * null; the two methods below follow the same pattern for their own types.
     */
    public static AdId asAdId(Object feature) {
        AdId adId;
        adId = (AdId) feature;
        return adId;
    }

    public static AdSelectionManager asAdSelectionManager(Object feature) {
        AdSelectionManager adSelectionManager;
        adSelectionManager = (AdSelectionManager) feature;
        return adSelectionManager;
    }

    public static AdSelectionOutcome asAdSelectionOutcome(Object feature) {
        AdSelectionOutcome adSelectionOutcome;
        adSelectionOutcome = (AdSelectionOutcome) feature;
        return adSelectionOutcome;
    }

    /**
     * Each getter in this run reads one AccessibilityAction constant only when called and returns
     * it unchanged, so every call yields the same platform-defined instance.
     */
    public static AccessibilityNodeInfo.AccessibilityAction getPageUpAction() {
        AccessibilityNodeInfo.AccessibilityAction accessibilityAction;
        accessibilityAction = AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP;
        return accessibilityAction;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getPressAndHoldAction() {
        AccessibilityNodeInfo.AccessibilityAction accessibilityAction;
        accessibilityAction = AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD;
        return accessibilityAction;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getMoveWindowAction() {
        AccessibilityNodeInfo.AccessibilityAction accessibilityAction;
        accessibilityAction = AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW;
        return accessibilityAction;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getShowTooltipAction() {
        AccessibilityNodeInfo.AccessibilityAction accessibilityAction;
        accessibilityAction = AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP;
        return accessibilityAction;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getHideTooltipAction() {
        AccessibilityNodeInfo.AccessibilityAction accessibilityAction;
        accessibilityAction = AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP;
        return accessibilityAction;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getImeEnterAction() {
        AccessibilityNodeInfo.AccessibilityAction accessibilityAction;
        accessibilityAction = AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER;
        return accessibilityAction;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getDragStartAction() {
        AccessibilityNodeInfo.AccessibilityAction accessibilityAction;
        accessibilityAction = AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START;
        return accessibilityAction;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getDragDropAction() {
        AccessibilityNodeInfo.AccessibilityAction accessibilityAction;
        accessibilityAction = AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP;
        return accessibilityAction;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getDragCancelAction() {
        AccessibilityNodeInfo.AccessibilityAction accessibilityAction;
        accessibilityAction = AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL;
        return accessibilityAction;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getShowTextSuggestionsAction() {
        AccessibilityNodeInfo.AccessibilityAction accessibilityAction;
        accessibilityAction = AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS;
        return accessibilityAction;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getPageDownAction() {
        AccessibilityNodeInfo.AccessibilityAction accessibilityAction;
        accessibilityAction = AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN;
        return accessibilityAction;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getPageLeftAction() {
        AccessibilityNodeInfo.AccessibilityAction accessibilityAction;
        accessibilityAction = AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT;
        return accessibilityAction;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getPageRightAction() {
        AccessibilityNodeInfo.AccessibilityAction accessibilityAction;
        accessibilityAction = AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT;
        return accessibilityAction;
    }

    /**
     * No validation happens here; the stored type alone decides every later switch, including for
     * instances created outside the three shared constants.
     */
    public TypeDispatcher(int i) {
        this.type = i;
    }

    /**
     * The parameter is declared as ExportUtil, but each branch casts it to the key class that
     * branch expects, so passing the wrong key kind fails with ClassCastException before any size
     * or prefix check runs.
     */
    @Override
    public final Object convert(ExportUtil exportUtil) {
        Object result = null;
        switch (this.type) {
            // Type 27 validates the serialized key, creates the raw MAC through the constructor
            // registered for MacPrimitive and the key's type URL, and then wraps it together with
            // prefix bytes chosen by the output prefix type.
            case 27: {
                ProtoBackedKey protoKey = (ProtoBackedKey) exportUtil;
                SerializedKeyData keyData = protoKey.serialization;
                // Validation runs before the id requirement and key bytes are read, so a malformed
                // serialization stops here and no MAC is constructed.
                ProtoBackedKey.validate(keyData);
                Integer idRequirement = keyData.idRequirement;
                MacPrimitive mac = (MacPrimitive) PrimitiveLookup.INSTANCE.getConstructor(MacPrimitive.class, keyData.typeUrl).create(keyData.value);
                OutputPrefixType outputPrefixType = keyData.outputPrefixType;
                byte[] prefix;
                // RAW gets the empty prefix. LEGACY and CRUNCHY share the legacy prefix, and TINK
                // gets the Tink prefix. Both of those are derived from the key's id requirement.
                switch (outputPrefixType) {
                    case RAW:
                        prefix = PrefixBytes.EMPTY_PREFIX.toByteArray();
                        break;
                    case LEGACY:
                    case CRUNCHY:
                        prefix = PrefixBytes.legacyPrefix(idRequirement).toByteArray();
                        break;
                    case TINK:
                        prefix = PrefixBytes.tinkPrefix(idRequirement).toByteArray();
                        break;
                    default:
                        // An unrecognized prefix type is reported through Checks.failWith; if that
                        // call returns, convert yields null instead of a MAC.
                        Checks.failWith(outputPrefixType, "unknown output prefix type ");
                        return result;
                }
                // PrefixingMac receives the finished prefix bytes, so the id requirement is not
                // consulted again after this point.
                result = new PrefixingMac(mac, prefix);
                return result;
            }
            // Type 28 requires a key size of exactly 32 bytes, so a 16-byte key is rejected at
            // once. After that, the FIPS compatibility check decides whether any CMAC is built at
            // all.
            case 28: {
                CmacKey key2 = (CmacKey) exportUtil;
                if (key2.parameters.keySizeBytes != 32) {
                    ObjectDispatcher.throwSecurityException("AesCmacKey size wrong, must be 32 bytes");
                    return null;
                } else if (DefaultAesCmac.FIPS.isCompatible()) {
                    // A null provider skips the try block entirely and goes straight to
                    // BasicAesCmac, built from the key.
                    Provider provider = PathHashing.findProvider();
                    if (provider != null) {
                        try {
                            return ProviderAesCmac.create(key2, provider);
                        } catch (GeneralSecurityException ignored) {
                            // falls back to the default implementation below
                        }
                    }
                    result = new BasicAesCmac(key2);
                    return result;
                } else {
                    // When not compatible, the security failure is reported and the method would
                    // otherwise return null.
                    ObjectDispatcher.throwSecurityException("Cannot use AES-CMAC in FIPS-mode.");
                    return null;
                }
            }
            // All other types, including 0, 1 and 2 of the shared constants, apply the same
            // 32-byte rule but skip the FIPS check and provider lookup, building a BasicAesCmac
            // directly from the key.
            default: {
                CmacKey key = (CmacKey) exportUtil;
                if (key.parameters.keySizeBytes != 32) {
                    ObjectDispatcher.throwSecurityException("AesCmacKey size wrong, must be 32 bytes");
                    return null;
                }
                return new BasicAesCmac(key);
            }
        }
    }

    /**
     * Ignores type and passes the three arguments straight to CodecLookup; a DecoderQueryException
     * it throws reaches the caller unchanged.
     */
    public final List getDecoderInfos(String mimeType, boolean secure, boolean tunneling) throws MediaCodecUtil.DecoderQueryException {
        return CodecLookup.getDecoderInfos(mimeType, secure, tunneling);
    }

    /**
     * Builds a fresh single-element array on every call, so each caller gets new extractor
     * instances: type 4 gives g5, type 5 gives j5, and any other type an AdtsExtractor constructed
     * with 0.
     */
    @Override
    public final Extractor[] createExtractors() {
        Extractor[] extractorArr;
        switch (this.type) {
            case 4:
                extractorArr = new Extractor[]{new g5()};
                return extractorArr;
            case 5:
                extractorArr = new Extractor[]{new j5()};
                return extractorArr;
            default:
                extractorArr = new Extractor[]{new AdtsExtractor(0)};
                return extractorArr;
        }
    }

    /**
     * Ignores type and returns whatever AbtRegistrar.a builds from the lookup.
     */
    @Override
    public Object createComponent(ComponentLookup lookup) {
        return AbtRegistrar.a(lookup);
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    public final void onConsentInfoUpdateFailure(FormError formError) {
        // getClass only forces a NullPointerException when the error is null; no other handling
        // takes place on a consent update failure.
        formError.getClass();
    }

    @Override // com.applovin.sdk.AppLovinSdk.SdkInitializationListener
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        // Reading INSTANCE triggers AdNetworkRegistry's static initialization if it has not run
        // yet; the configuration argument is not read.
        AdNetwork network = AdNetworkRegistry.INSTANCE;
    }
}
