/*
 * Builds a table from ObriVikAdType ordinals to the switch labels 1, 2 and 3 for BANNER, NATIVE
 * and INTERSTITIAL; any ordinal without an entry keeps 0.
 */
package frames;

import com.github.obrivik.ObriVikAdType;

/**
 * AdTypeSwitchMap — таблица соответствия порядковых номеров
 * {@link ObriVikAdType} меткам оператора switch.
 */
public abstract class AdTypeSwitchMap {

    public static final int[] $SwitchMap$com$github$obrivik$ObriVikAdType;

    static {
        int[] map = new int[ObriVikAdType.values().length];
        try {
            // Each constant is set in its own try, so a constant missing at run time leaves only
            // its slot at 0.
            map[ObriVikAdType.BANNER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ObriVikAdType.NATIVE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ObriVikAdType.INTERSTITIAL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$github$obrivik$ObriVikAdType = map;
    }
}
