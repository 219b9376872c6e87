/*
 * Declares one registry-backed boolean flag whose default value is false.
 */
package frames;

public final class FeatureFlags {

    public static final BooleanFlag featureToggle = FlagRegistry.registry.defineBoolean("45767976", false);
}
