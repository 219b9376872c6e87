/*
 * A Box account's HTTP client: the API endpoint, the OkHttp client and the access token that each
 * request carries.
 */
package com.selvinex.fileprovider.impl.netfs.box;

import frames.HttpRequestBuilder;

public class BoxClient {
    public String endpoint = "https://api.box.com/2.0/users/me";
    public Object client = new okhttp3.OkHttpClient();
    public String accessToken;

    /** A request to url, authorized with the account's token when it has one. */
    public HttpRequestBuilder newRequest(String url) {
        HttpRequestBuilder builder = new HttpRequestBuilder();
        builder.url(url);
        if (accessToken != null) {
            builder.header("Authorization", "Bearer " + accessToken);
        }
        return builder;
    }
}
