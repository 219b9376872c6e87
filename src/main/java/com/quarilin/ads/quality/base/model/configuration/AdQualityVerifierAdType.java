/*
 * Four ad formats, banner through native, with entries cached once in a private list.
 */
package com.quarilin.ads.quality.base.model.configuration;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AdQualityVerifierAdType {
    BANNER, INTERSTITIAL, REWARDED, NATIVE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
