/*
 * Two destinations for the premium page, PURCHASE or MEMBER_CENTER, plus a static Companion
 * instance created when the enum class initializes.
 */
package com.selvinex.filemanager.module.premium;

import kotlin.enums.EnumEntries;
import frames.PremiumPageCompanion;

import kotlin.enums.EnumEntriesKt;

public enum PremiumPageDestination {
    PURCHASE,
    MEMBER_CENTER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final PremiumPageCompanion Companion = new PremiumPageCompanion();

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
