/*
 * Stand-in for the Google Play Billing library (com.android.billingclient.api), which no registry
 * serves: what a purchase flow is launched for.
 */
package com.android.billingclient.api;

import java.util.List;

public final class BillingFlowParams {
    public boolean hasPackageName;
    public SubscriptionUpdateParams updateParams;
    public List skuDetailsList;
    public List productDetailsParamsList;

    public static final class SubscriptionUpdateParams {
    }

    public static final class ProductDetailsParams {
        public final ProductDetails productDetails;
        public final String offerToken;

        public ProductDetailsParams(Builder builder) {
            this.productDetails = builder.productDetails;
            this.offerToken = builder.offerToken;
        }

        public static final class Builder {
            public ProductDetails productDetails;
            public String offerToken;
        }
    }
}
