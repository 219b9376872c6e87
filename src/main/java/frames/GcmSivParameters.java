/*
 * Instances are value objects: two parameter sets are equal when key size and variant match, and
 * hashCode also mixes in the class so other parameter types with the same fields hash differently.
 * builder() returns a builder preset with no key size and the NONE variant for the caller to fill
 * in.
 */
package frames;

import java.util.Objects;

/** Parameters for AES-GCM-SIV keys: key size in bytes and output variant. */
public final class GcmSivParameters extends CipherParameters {
    public final int keySize;
    public final ParameterVariant variant;

    public GcmSivParameters(int keySize, ParameterVariant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }

    public static ParametersBuilder builder() {
        // Key size starts as null so the caller supplies it; the variant defaults to NONE, meaning
        // no variant marker.
        ParametersBuilder builder = new ParametersBuilder(1, false);
        builder.keySize = null;
        builder.variant = ParameterVariant.NONE;
        return builder;
    }

    @Override
    public final boolean hasVariant() {
        // NONE is the only variant that counts as having no variant.
        return variant != ParameterVariant.NONE;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof GcmSivParameters)) {
            return false;
        }
        GcmSivParameters that = (GcmSivParameters) o;
        // The variant is compared with ==, so equal parameters must hold the same variant
        // instance.
        return that.keySize == keySize
                && that.variant == variant;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(GcmSivParameters.class, keySize, variant);
    }

    @Override
    public final String toString() {
        final StringBuilder s = new StringBuilder("AesGcmSiv Parameters (variant: ").append(variant).append(", ");
        // The key size and the "-byte key)" suffix are appended through StringUtil after the
        // variant part.
        return StringUtil.appendAndBuild("-byte key)", keySize, s);
    }
}
