/*
 * Stand-in for the base of the Play services measurement (analytics) components, which runs only
 * beside Play services: each component keeps the measurement source it was made for
 * (MeasurementWrapper); nothing is measured here.
 */
package frames;

public abstract class MeasurementBase {
    public final com.google.android.gms.internal.measurement.c source;

    public MeasurementBase(com.google.android.gms.internal.measurement.c source) {
        this.source = source;
    }
}
