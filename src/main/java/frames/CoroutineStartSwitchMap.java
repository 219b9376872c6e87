/*
 * Maps each CoroutineStart ordinal to a switch index from 1 to 4: DEFAULT, ATOMIC, UNDISPATCHED,
 * LAZY. The array is filled locally and assigned to the final field only after all entries are
 * set. A constant missing at runtime is skipped by its NoSuchFieldError catch and stays 0.
 */
package frames;

import kotlinx.coroutines.CoroutineStart;

/** Switch indices for {@link CoroutineStart} values. */
public abstract class CoroutineStartSwitchMap {
    public static final int[] $SwitchMap$kotlinx$coroutines$CoroutineStart;

    static {
        int[] switchMap = new int[CoroutineStart.values().length];
        try {
            switchMap[CoroutineStart.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[CoroutineStart.ATOMIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[CoroutineStart.UNDISPATCHED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[CoroutineStart.LAZY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlinx$coroutines$CoroutineStart = switchMap;
    }
}
