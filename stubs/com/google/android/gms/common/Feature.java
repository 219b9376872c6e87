/*
 * Stand-in for Play services' API feature (Play services run only beside their app on a device):
 * the name and version of a feature that a call needs.
 */
package com.google.android.gms.common;

public class Feature {
    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
