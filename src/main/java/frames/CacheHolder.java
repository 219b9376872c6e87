/*
 * Holds four collections in final fields, created empty with the holder; callers share and fill
 * them, while the references never change.
 */
package frames;

import android.util.SparseArray;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;

public final class CacheHolder {

    public final ArrayMap primaryBuffer = new ArrayMap(0);

    public final SparseArray entries = new SparseArray();

    public final LongSparseArray pendingQueue = new LongSparseArray();

    public final ArrayMap secondaryBuffer = new ArrayMap(0);
}
