package com.yandex.ads.ctv.banner;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum CoreCtvAdClickFailureReason {
    CLICK_HANDLING_FAILED,     // Failed to handle: general error during click processing
    URL_OPEN_FAILED,           // Failed to open URL: couldn't open the web URL
    DEEPLINK_OPEN_FAILED,      // Failed to open deeplink: couldn't open the deeplink
    EMPTY_CLICK_URL,           // Missing click URL: missing click URL
    NO_CLICK_HANDLER,          // Missing click handler: missing click handler
    ;

    /**
     * Entries follow declaration order, so reordering constants changes both ordinals and
     * iteration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
