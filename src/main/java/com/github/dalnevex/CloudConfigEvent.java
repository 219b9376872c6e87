/*
 * Eighteen fixed event labels for refreshing cloud config, grouped by prefix into HTTP fetch
 * results, Firebase results, HTTP condition checks, a version conflict, and which source was
 * applied.
 */
package com.github.dalnevex;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum CloudConfigEvent {
    HTTP_CURRENT,
    HTTP_UPDATED,
    HTTP_STALE,
    HTTP_NOT_CONFIGURED,
    HTTP_FAILED,
    FIREBASE_SUCCEEDED,
    FIREBASE_FAILED,
    HTTP_CONDITION_DEFAULT,
    HTTP_CONDITION_MATCHED,
    HTTP_CONDITION_FAILED,
    HTTP_CONDITION_COUNTRY_MISSING,
    HTTP_CONDITION_RERESOLVED,
    VERSION_CONFLICT,
    APPLIED_HTTP,
    APPLIED_FIREBASE,
    APPLIED_CACHE_HTTP,
    APPLIED_CACHE_FIREBASE,
    APPLIED_CACHE_UNKNOWN;

    /**
     * Built once when the enum class initializes, so getEntries hands back the same list on every
     * call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
