/*
 * Holds four collections in final fields, created empty with the holder; callers share and fill
 * them, while the references never change.
 */
package frames;

import android.util.SparseArray;

public final class CacheHolder {

    public final CompactArrayMap primaryBuffer = new CompactArrayMap(0);

    public final SparseArray entries = new SparseArray();

    public final LongIndexMap pendingQueue = new LongIndexMap();

    public final CompactArrayMap secondaryBuffer = new CompactArrayMap(0);
}
