/*
 * Stores a value in a LinkedHashMap cache under a key, wrapped together with the given coroutine
 * scope and a timeout built from a millisecond count.
 */
package frames;

import java.util.LinkedHashMap;

import kotlin.time.DurationUnit;

public final class CacheUtils {
    public static void putWithTimeout(
            LinkedHashMap cache,
            String key,
            CacheValue value,
            ScopeHandle coroutineScope,
            long duration
    ) {
        // Each getClass() call throws a NullPointerException for a null cache or key before
        // anything is stored.
        cache.getClass();
        key.getClass();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // The raw millisecond count becomes a Kotlin Duration, so 5000 gives five seconds.
        long timeout = kotlin.time.DurationKt.toDuration(duration, DurationUnit.MILLISECONDS);
        cache.put(key, new ads_mobile_sdk.ma(coroutineScope, value, timeout));
    }
}
