/*
 * Stand-in for a protocol message of the Play services analytics SDK (measurement), which runs only beside Play
 * services: the consent message of an upload batch (EventBatchBuilder); no event is recorded here.
 */
package com.google.android.gms.internal.measurement;

public class s0 extends c {
}
