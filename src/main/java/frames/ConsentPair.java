/*
 * Holds two zzsz values together in an IndexedSupplier built in the constructor.
 */
package frames;

import com.google.android.gms.internal.consent_sdk.zzsz;

public final class ConsentPair {
    public final IndexedSupplier pair;

    public ConsentPair(zzsz first, zzsz second) {
        this.pair = new IndexedSupplier(10, first, second);
    }
}
