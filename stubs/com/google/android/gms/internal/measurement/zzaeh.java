/*
 * Stand-in for the invalid protocol buffer error of the Play services analytics SDK (measurement),
 * which ProtoSchema's parse throws.
 */
package com.google.android.gms.internal.measurement;

import java.io.IOException;

public class zzaeh extends IOException {

    public zzaeh(String message) {
        super(message);
    }
}
