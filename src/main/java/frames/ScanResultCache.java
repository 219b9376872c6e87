/*
 * The last finished trash scan's tracker and when it was kept; the clean screen reuses it for an
 * hour.
 */
package frames;

public final class ScanResultCache {
    private static final ScanResultCache instance = new ScanResultCache();
    public Object cachedTracker;
    public long cacheTime;

    public static ScanResultCache getInstance() {
        return instance;
    }
}
