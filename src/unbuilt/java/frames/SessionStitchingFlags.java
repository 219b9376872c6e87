/*
 * Registers one boolean feature flag under a fixed key, defaulting to false, once when the class
 * loads.
 */
package frames;

public final class SessionStitchingFlags
{
    public static final FeatureFlag sessionStitchingTokenFlag;
    
    static {
        sessionStitchingTokenFlag = FlagRegistry.builder.createFlag("measurement.session_stitching_token_enabled", false);
    }
}
