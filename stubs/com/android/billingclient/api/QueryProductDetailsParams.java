/*
 * Stand-in for the Google Play Billing library (com.android.billingclient.api), which no registry
 * serves: the products whose store details are asked for.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class QueryProductDetailsParams {
    public final List productList;

    QueryProductDetailsParams(List productList) {
        this.productList = productList;
    }

    public static final class Builder {
        public List productList = new ArrayList();

        public void setProductList(List productList) {
            this.productList = new ArrayList(productList);
        }

        public QueryProductDetailsParams build() {
            return new QueryProductDetailsParams(productList);
        }
    }

    public static final class Product {
        public final String productId;
        public final String productType;

        Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        public static final class Builder {
            public String productId;
            public String productType;

            public Product build() {
                return new Product(productId, productType);
            }
        }
    }
}
