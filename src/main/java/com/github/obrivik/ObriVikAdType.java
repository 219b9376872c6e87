/*
 * The kinds of ad that the ObriVik ad module serves; the tag names the kind in logs and keys.
 */
package com.github.obrivik;

public enum ObriVikAdType {
    BANNER("banner"),
    NATIVE("native"),
    INTERSTITIAL("interstitial");

    private final String tag;

    ObriVikAdType(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
