/*
 * Stand-in for a protocol message of the Play services analytics SDK (measurement), which runs only beside Play
 * services: the device info message of an upload batch (EventBatchBuilder); no event is recorded here.
 */
package com.google.android.gms.internal.measurement;

public class e0 extends c {
}
