/*
 * Snapshots code, count and flag from a CacheCallback and stamps createdTime in wall-clock
 * milliseconds. lastAccessTime starts at 0 and is the only mutable field.
 */
package frames;

public final class CacheEntryStatus {
    public final long createdTime;
    public final int code;
    public final Integer count;
    public final Boolean flag;
    public long lastAccessTime;

    public CacheEntryStatus(CacheCallback options) {
        code = options.code;
        count = (Integer) options.count;
        flag = (Boolean) options.flag;
        createdTime = System.currentTimeMillis();
    }
}
