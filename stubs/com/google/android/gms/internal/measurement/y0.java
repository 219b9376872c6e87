/*
 * Stand-in for a source of the Play services analytics SDK (measurement), which runs only beside
 * Play services: what ServiceMeasurementFunction builds each measurement source from. Nothing is
 * measured here.
 */
package com.google.android.gms.internal.measurement;

public class y0 {
}
