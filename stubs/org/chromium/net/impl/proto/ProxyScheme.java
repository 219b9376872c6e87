/*
 * Stand-in for Cronet's internal proxy scheme enum (its protobuf enum, not served here): the
 * schemes by wire number, looked up through forNumber (null for an unknown number).
 */
package org.chromium.net.impl.proto;

import frames.EnumValue;

public enum ProxyScheme implements EnumValue {
    PROXY_SCHEME_UNSPECIFIED(0),
    PROXY_SCHEME_DIRECT(1),
    PROXY_SCHEME_HTTP(2),
    PROXY_SCHEME_SOCKS(3),
    PROXY_SCHEME_HTTPS(4),
    PROXY_SCHEME_QUIC(5);

    private final int number;

    ProxyScheme(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    public static ProxyScheme forNumber(int number) {
        for (ProxyScheme scheme : values()) {
            if (scheme.number == number) {
                return scheme;
            }
        }
        return null;
    }
}
