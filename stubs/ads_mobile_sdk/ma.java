/*
 * Stand-in for the Google ads SDK's timed cache entry (not rebuilt): the value, the scope that
 * would expire it, and its time to live (a kotlin.time.Duration's raw value). No ad is cached here,
 * so nothing expires it.
 */
package ads_mobile_sdk;

import frames.CacheValue;
import frames.ScopeHandle;

public final class ma {
    public final ScopeHandle scope;
    public final CacheValue value;
    public final long timeout;

    public ma(ScopeHandle scope, CacheValue value, long timeout) {
        this.scope = scope;
        this.value = value;
        this.timeout = timeout;
    }
}
