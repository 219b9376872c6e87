/*
 * Stand-in for a protocol message of the Play services analytics SDK (measurement), which runs only beside Play
 * services: a user property message (EventBatchBuilder); no event is recorded here.
 */
package com.google.android.gms.internal.measurement;

public class t0 extends c {
}
