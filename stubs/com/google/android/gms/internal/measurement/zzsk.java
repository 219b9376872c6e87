/*
 * Stand-in for a Play services storage error (Play services run only beside their app on a
 * device): an I/O failure of a storage operation, with its message.
 */
package com.google.android.gms.internal.measurement;

import java.io.IOException;

public class zzsk extends IOException {
    public zzsk(String message) {
        super(message);
    }
}
