/*
 * A measurement flag that turns one feature on or off (MeasurementFlags); FlagFactory's boolean
 * flags are ones.
 */
package frames;

public interface FeatureFlag extends Flag {
}
