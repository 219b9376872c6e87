/*
 * Stand-in for a protocol message of the Play services analytics SDK (measurement), which runs only beside Play
 * services: an event message (EventBatchBuilder); no event is recorded here.
 */
package com.google.android.gms.internal.measurement;

public class j0 extends c {
}
