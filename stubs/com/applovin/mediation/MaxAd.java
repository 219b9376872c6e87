/*
 * Stand-in for the AppLovin MAX SDK's loaded ad, which no registry serves; no ad is ever loaded.
 */
package com.applovin.mediation;

public interface MaxAd {
    double getRevenue();

    String getRevenuePrecision();

    String getNetworkName();
}
