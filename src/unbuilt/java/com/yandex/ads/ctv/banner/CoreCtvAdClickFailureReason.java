package com.yandex.ads.ctv.banner;

import frames.EnumEntryList;

import kotlin.enums.a;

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
    private static final EnumEntryList $ENTRIES = a.a(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
