/*
 * Finds the entry lists that match a byte array by joining the bucket stored under the empty
 * prefix with the bucket stored under the array's first five bytes.
 */
package frames;

import com.google.common.collect.Iterables;
import com.google.crypto.tink.util.Bytes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class PrefixLookup {

    public static final Bytes EMPTY_PREFIX = Bytes.copyFrom(new byte[0]);

    public final HashMap bucketsByPrefix;

    public PrefixLookup(HashMap hashMap) {
        this.bucketsByPrefix = hashMap;
    }

    /**
     * Inputs shorter than 5 bytes only reach the empty-prefix bucket; a 3-byte array, for example,
     * never gets a prefix lookup. Matches from the five-byte bucket are returned ahead of the
     * empty-prefix ones.
     */
    public final Iterable lookup(byte[] bArr) {
        List list = (List) this.bucketsByPrefix.get(EMPTY_PREFIX);
        List list2;
        if (bArr.length >= 5) {
            // Because of the length guard, the ternary always yields 5 here.
            list2 = (List) this.bucketsByPrefix.get(Bytes.copyFrom(bArr, 0, 5 > bArr.length ? bArr.length : 5));
        } else {
            list2 = null;
        }
        if (list == null && list2 == null) {
            return new ArrayList();
        }
        if (list == null) {
            return list2;
        }
        if (list2 == null) {
            return list;
        }
        return Iterables.concat(list2, list);
    }
}
