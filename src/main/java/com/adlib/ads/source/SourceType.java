/*
 * The ad networks that an ad source can come from. The order is the one AdSourceIds reads by
 * ordinal: three AdMob slots, three Pangle slots, three AppLovin, three Yandex, then ObriVik.
 */
package com.adlib.ads.source;

import java.util.Locale;

public enum SourceType {
    ADMOB,
    ADMOB1,
    ADMOB2,
    PANGLE,
    PANGLE1,
    PANGLE2,
    APPLOVIN,
    APPLOVIN1,
    APPLOVIN2,
    YANDEX,
    YANDEX1,
    YANDEX2,
    OBRIVIK;

    /** The type named by one entry of a unit's "#"-separated priority ("admob1"), else null. */
    public static SourceType from(String name) {
        try {
            return valueOf(name.trim().toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
