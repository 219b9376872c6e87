/*
 * Turns the result of a compareTo-style comparison into a yes/no answer for one of six relational
 * tests, so callers compare once and let the chosen operator decide.
 */
package com.github.dalnevex;

import kotlin.enums.EnumEntries;
import frames.Unreachable;

import kotlin.enums.EnumEntriesKt;

public enum ComparisonOperator {
    EQUAL,
    NOT_EQUAL,
    GREATER,
    GREATER_OR_EQUAL,
    LESS,
    LESS_OR_EQUAL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Only the sign of compareResult counts, so any negative, zero or positive int works; for
     * example, GREATER with 7 returns true, and LESS_OR_EQUAL with 0 returns true.
     */
    public final boolean matches(int compareResult) {
        switch (this) {
            case EQUAL:
                return compareResult == 0;
            case NOT_EQUAL:
                return compareResult != 0;
            case GREATER:
                return compareResult > 0;
            case GREATER_OR_EQUAL:
                return compareResult >= 0;
            case LESS:
                return compareResult < 0;
            case LESS_OR_EQUAL:
                return compareResult <= 0;
        }
        // Reached only if a constant had no case above, and all six constants are covered.
        Unreachable.throwNoWhenBranch();
        return false;
    }
}
