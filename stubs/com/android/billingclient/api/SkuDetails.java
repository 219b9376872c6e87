/*
 * Stand-in for the Google Play Billing library (com.android.billingclient.api), a billing service
 * and so not rebuilt: the store details of one product in the older API, under the library's short
 * member names that SubscribeFragment reads. The stand-in store sends none.
 */
package com.android.billingclient.api;

public final class SkuDetails {
    public final String sku;
    public final String freeTrialPeriod;
    public final String price;
    public final long priceAmountMicros;
    public final String priceCurrencyCode;

    public SkuDetails(String sku, String freeTrialPeriod, String price, long priceAmountMicros, String priceCurrencyCode) {
        this.sku = sku;
        this.freeTrialPeriod = freeTrialPeriod;
        this.price = price;
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
    }

    public String getSku() {
        return sku;
    }

    /** The free trial as an ISO 8601 period, such as "P7D"; empty without one. */
    public String a() {
        return freeTrialPeriod;
    }

    /** The formatted price, such as "$9.99". */
    public String b() {
        return price;
    }

    /** The price in millionths of the currency unit. */
    public long c() {
        return priceAmountMicros;
    }

    /** The price's ISO 4217 currency code. */
    public String d() {
        return priceCurrencyCode;
    }
}
