/*
 * Maps each kotlin DurationUnit ordinal to a dense case number from 1 to 7, so a switch over units
 * can branch on plain ints.
 */
package frames;

import kotlin.time.DurationUnit;

public abstract class DurationUnitMap {
    public static final int[] $SwitchMap$kotlin$time$DurationUnit;

    static {
        // Sized by the live enum so every ordinal has a slot; units not listed below keep the
        // value 0.
        int[] mapping = new int[DurationUnit.values().length];
        try {
            // Each assignment is guarded on its own so a constant missing from the runtime enum
            // raises NoSuchFieldError for that unit only and the rest are still mapped.
            mapping[DurationUnit.MICROSECONDS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DurationUnit.NANOSECONDS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DurationUnit.MILLISECONDS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DurationUnit.SECONDS.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DurationUnit.MINUTES.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DurationUnit.HOURS.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DurationUnit.DAYS.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$kotlin$time$DurationUnit = mapping;
    }
}
