/*
 * Holds an access token together with an absolute expiry time in epoch milliseconds, computed at
 * construction from a lifetime given in seconds.
 */
package com.selvinex.fileprovider.impl.netfs.yandex;

import java.io.Serializable;

public class YandexToken implements Serializable {
    private final String token;
    private final Long expireTimeStamp;

    public YandexToken(String token, Long expires_in) {
        this.token = token;
        // expires_in is in seconds, so 3600 gives now plus 3,600,000 ms; a null expires_in throws
        // NullPointerException on unboxing.
        this.expireTimeStamp = System.currentTimeMillis() + expires_in * 1000;
    }

    public Long getExpireTimeStamp() {
        return expireTimeStamp;
    }

    public String getToken() {
        return token;
    }

    public boolean isExpired() {
        return expireTimeStamp < System.currentTimeMillis();
    }
}
