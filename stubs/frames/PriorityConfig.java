/*
 * Stand-in for Firebase datatransport's per-priority upload setting (Firebase runs only beside
 * Google Play services): the delay before an upload, the longest it may wait and the device
 * conditions it needs.
 */
package frames;

import java.util.Set;

public final class PriorityConfig {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public PriorityConfig(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
