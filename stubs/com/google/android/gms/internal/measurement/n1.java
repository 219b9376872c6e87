/*
 * Stand-in for Play services' flag configuration snapshot (phenotype internals, not rebuilt): the
 * names of the flags it changes. Its bytes are read as UTF-8 names, one a line; no service sends one.
 */
package com.google.android.gms.internal.measurement;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;

public final class n1 {
    private final ArrayList<String> keys = new ArrayList<>();

    /** Parses a snapshot; bytes that are not text throw zzaeh. */
    public static n1 u(byte[] data, Object registry) throws zzaeh {
        if (data == null) {
            throw new zzaeh("no snapshot");
        }
        n1 snapshot = new n1();
        for (String line : new String(data, StandardCharsets.UTF_8).split("\n")) {
            if (!line.isEmpty()) {
                snapshot.keys.add(line);
            }
        }
        return snapshot;
    }

    /** The changed flags' names. */
    public Collection<String> t() {
        return keys;
    }
}
