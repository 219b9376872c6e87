package com.quarilin.ads.quality.base.model;

import frames.EnumEntryList;

import kotlin.enums.a;

public enum AdQualityVerificationMode {
    FAST_VERIFICATION,
    /**
     * The empty parentheses call the same no-argument constructor as a bare constant.
     */
    LONG_VERIFICATION();

    private static final EnumEntryList $ENTRIES = a.a(values());
}
