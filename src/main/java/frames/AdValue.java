/*
 * Holds an ad revenue amount in micros with its precision and currency code, with value equality
 * over all three fields.
 */
package frames;

import com.google.android.libraries.ads.mobile.sdk.common.PrecisionType;

import java.util.Objects;

public final class AdValue {

    public final PrecisionType precisionType;
    public final long valueMicros;
    public final String currencyCode;

    public AdValue(
            PrecisionType precisionType, long valueMicros, String currencyCode) {
        // Only precisionType is checked at construction; valueMicros and currencyCode are stored
        // as given.
        this.precisionType = Objects.requireNonNull(precisionType);
        this.valueMicros = valueMicros;
        this.currencyCode = currencyCode;
    }

    @Override
    public boolean equals(Object object) {
        return this == object ||
                object instanceof AdValue adValue
                && precisionType.equals(adValue.precisionType)
                && valueMicros == adValue.valueMicros
                && currencyCode.equals(adValue.currencyCode);
    }

    @Override
    public int hashCode() {
        // Folds the same three fields that equals compares, so equal values always hash alike.
        var result = 31 * precisionType.hashCode();
        result = HashUtils.combineLong(result, 31, valueMicros);
        return result + currencyCode.hashCode();
    }

    @Override
    public String toString() {
        return "AdValue(precisionType=" + precisionType + ", valueMicros=" + valueMicros + ", currencyCode=" + currencyCode + ")";
    }
}
