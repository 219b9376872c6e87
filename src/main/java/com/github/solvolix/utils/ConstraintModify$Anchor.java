/*
 * Enumerates constraint anchor kinds and maps each one to a fixed integer code through toInt;
 * getEntries returns one entry list built from values() when the class loads.
 */
package com.github.solvolix.utils;

import frames.Unreachable;
import kotlin.enums.EnumEntries;

public enum ConstraintModify$Anchor {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
    BASELINE,
    START,
    END,
    CIRCLE_REFERENCE;

    private static final EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    /**
     * Each code is written out per case, so reordering the constants keeps the codes: LEFT gives 1
     * and CIRCLE_REFERENCE gives 8.
     */
    public final int toInt() {
        switch (this) {
            case LEFT:
                return 1;
            case RIGHT:
                return 2;
            case TOP:
                return 3;
            case BOTTOM:
                return 4;
            case BASELINE:
                return 5;
            case START:
                return 6;
            case END:
                return 7;
            case CIRCLE_REFERENCE:
                return 8;
            // Every constant has a case, so this branch is never reached; the return of 0 only
            // gives the method a value on every path.
            default:
                Unreachable.throwNoWhenBranch();
                return 0;
        }
    }
}
