/*
 * A value that CacheUtils.putWithTimeout keeps in a cache for a limited time.
 */
package frames;

public class CacheValue {
}
