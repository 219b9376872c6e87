/*
 * The ad networks that an ad source can come from.
 */
package com.adlib.ads.source;

public enum SourceType {
    ADMOB,
    APPLOVIN,
    OBRIVIK,
    PANGLE,
    YANDEX
}
