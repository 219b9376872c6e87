/*
 * Registers one boolean feature flag under a fixed key, defaulting to false, once when the class
 * loads.
 */
package frames;

public final class SessionStitchingFlags
{
    public static final BooleanFlag sessionStitchingTokenFlag;
    
    static {
        sessionStitchingTokenFlag = FlagRegistry.registry.defineBoolean("measurement.session_stitching_token_enabled", false);
    }
}
