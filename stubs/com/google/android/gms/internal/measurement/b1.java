/*
 * Stand-in for a Play services measurement message (CallbackAdapter): its serialized bytes.
 */
package com.google.android.gms.internal.measurement;

public class b1 {
    public final byte[] bytes;

    public b1(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] a() {
        return bytes.clone();
    }
}
