/*
 * Turns a membership lookup into a pass/fail answer: IN keeps the found flag and NOT_IN inverts
 * it.
 */
package com.github.dalnevex;

import kotlin.enums.EnumEntries;
import frames.Unreachable;

import kotlin.enums.EnumEntriesKt;

public enum SetOperator {
    IN,
    NOT_IN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * For example, a value missing from the set gives found false, so NOT_IN returns true and IN
     * returns false.
     */
    public final boolean matches(boolean found) {
        switch (this) {
            case IN:
                return found;
            case NOT_IN:
                return !found;
        }
        Unreachable.throwNoWhenBranch();
        return false;
    }
}
