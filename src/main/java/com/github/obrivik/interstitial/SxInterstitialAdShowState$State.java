package com.github.obrivik.interstitial;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * Package-private, so code outside com.github.obrivik.interstitial cannot reference these states.
 */
enum SxInterstitialAdShowState$State {
    LOADED,
    SHOWING,
    DESTROYED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
