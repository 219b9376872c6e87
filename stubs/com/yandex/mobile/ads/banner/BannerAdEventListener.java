/*
 * Stand-in for the Yandex ads SDK's banner event listener (an ad SDK). No banner is loaded, so
 * no event is ever delivered to it; it only names the type that MultiTypeHolder implements.
 */
package com.yandex.mobile.ads.banner;

public interface BannerAdEventListener {
}
