package com.github.obrivik.interstitial;

import frames.EnumEntries;

import kotlin.enums.EnumEntriesHelper;

/**
 * Package-private, so code outside com.github.obrivik.interstitial cannot reference these states.
 */
enum SxInterstitialAdShowState$State {
    LOADED,
    SHOWING,
    DESTROYED;

    private static final EnumEntries $ENTRIES = EnumEntriesHelper.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
