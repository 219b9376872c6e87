/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves):
 * the value that FallbackResolver hands out for a key its primary resolver found, kept with that
 * resolver.
 */
package ads_mobile_sdk;

import frames.ResolvedValue;

public final class ts1 implements ResolvedValue {
    public final ResolvedValue value;
    public final Object resolver;

    public ts1(ResolvedValue value, Object resolver) {
        this.value = value;
        this.resolver = resolver;
    }
}
