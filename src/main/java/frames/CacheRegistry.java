/*
 * Holds one process-wide ArrayMapCompat, created empty, and clears it under the class lock;
 * clearCache returns normally only when the map has no values.
 */
package frames;

import androidx.collection.ArrayMap;

import java.util.Iterator;

public abstract class CacheRegistry
{
    public static final ArrayMap cache = new ArrayMap(0);

    /**
     * Clears the registry; fails if it still holds any value.
     */
    public static synchronized void clearCache()
    {
        ArrayMap cache = CacheRegistry.cache;
        Iterator iterator = cache.values().iterator();
        if (!iterator.hasNext())
        {
            cache.clear();
            return;
        }
        if (iterator.next() == null)
        {
            throw null;
        }
        throw new ClassCastException();
    }
}
