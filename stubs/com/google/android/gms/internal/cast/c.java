/*
 * Stand-in for the Cast SDK's internal protobuf output writer (Play services): it writes field
 * tags and varints to an output stream, and a holds the field writer that is linked back to it.
 */
package com.google.android.gms.internal.cast;

import java.io.IOException;
import java.io.OutputStream;

public final class c {
    public final OutputStream out;
    public Object a;

    public c(OutputStream out) {
        this.out = out;
    }

    /** Writes the tag of a field: its number shifted left by three, with the wire type below. */
    public final void k(int field, int wireType) throws IOException {
        m((field << 3) | wireType);
    }

    /** Writes an unsigned varint, seven bits a byte, lowest first. */
    public final void m(int value) throws IOException {
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }
}
