/*
 * Stand-in for an ad SDK's ad unit settings (ads are not rebuilt here): the unit's name, which a
 * failed load is reported under.
 */
package frames;

public class AdUnitConfig {
    public String unitName;
}
