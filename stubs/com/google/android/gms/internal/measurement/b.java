/*
 * Stand-in for a lite protocol message of the Play services analytics SDK (measurement), whose
 * serialized size ProtoSchema asks for; no event is recorded here, so none is made.
 */
package com.google.android.gms.internal.measurement;

public class b {
}
