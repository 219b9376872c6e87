package com.quarilin.ads.quality.base.model.configuration;

import frames.EnumEntryList;

import kotlin.enums.a;

public enum AdQualityVerifierAdType {
    BANNER, INTERSTITIAL, REWARDED, NATIVE;

    /**
     * Built once from values(), so its order matches the declaration order.
     */
    private static final EnumEntryList $ENTRIES = a.a(values());
}
