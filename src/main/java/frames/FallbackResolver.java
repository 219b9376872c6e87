/*
 * Resolves a key through a primary resolver and falls back to a second resolver when the primary
 * returns null. The constructor and resolve reject null arguments early: each getClass call throws
 * NullPointerException on null.
 */
package frames;

public final class FallbackResolver implements ResolverInterface {
    public final ResolverInterface fallback;
    public final ResolverInterface primary;
    public final kotlin.jvm.functions.Function1 converter;

    public FallbackResolver(ResolverInterface fallback,
                            ResolverInterface primary, kotlin.jvm.functions.Function1
                                    converter) {
        fallback.getClass();
        primary.getClass();
        converter.getClass();
        this.fallback = fallback;
        this.primary = primary;
        this.converter = converter;

    }

    @Override
    public final ResolvedValue resolve(String key) {
        key.getClass();
        ResolvedValue resolved = primary.resolve(key);
        if (resolved != null) {
            // A primary hit is not returned directly. It is wrapped, together with this resolver,
            // in a ts1 object.
            return new ads_mobile_sdk.ts1(resolved, this);
        }
        // On a fallback hit, the fallback's resolve runs twice: once for the check and once for
        // the returned value.
        if (fallback.resolve(key) != null) {
            return fallback.resolve(key);
        }
        return null;
    }
}
