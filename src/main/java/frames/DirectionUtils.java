/*
 * Turns the relative directions of ItemTouchHelper-style movement flags (START 16, END 32, in each
 * of the three bytes: idle, swipe, drag) into absolute ones (LEFT 4, RIGHT 8) for a layout
 * direction: START is left in a left-to-right layout and right in a right-to-left one.
 */
package frames;

import android.view.View;

public final class DirectionUtils {
    private static final int RELATIVE_FLAGS = 0x303030;
    private static final int START_FLAGS = 0x101010;
    private static final int END_FLAGS = 0x202020;

    private DirectionUtils() {
    }

    public static int toAbsoluteDirection(int flags, int layoutDirection) {
        int relative = flags & RELATIVE_FLAGS;
        if (relative == 0) {
            return flags;
        }
        int absolute = flags & ~relative;
        int starts = relative & START_FLAGS;
        int ends = relative & END_FLAGS;
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            return absolute | (starts >> 1) | (ends >> 3);
        }
        return absolute | (starts >> 2) | (ends >> 2);
    }
}
