package com.selvinex.filemanager.module.cloud;

/**
 * The ad networks whose unit ids AdUnits keeps; the tag names the network in a source order such
 * as "admob#pangle" and ends the preference key of a unit's stored ids.
 */
public enum AdType {
    ADMOB("admob"),
    PANGLE("pangle");

    private final String tag;

    AdType(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
