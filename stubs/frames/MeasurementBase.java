/*
 * Stand-in for the base of the Play services measurement (analytics) components, which runs only
 * beside Play services: each component keeps what it was made for, a measurement source
 * (MeasurementWrapper) or the measurement that owns it (InitializableMeasurement); nothing is
 * measured here.
 */
package frames;

public abstract class MeasurementBase {
    public final com.google.android.gms.internal.measurement.c source;
    public final com.google.android.gms.measurement.internal.e owner;

    public MeasurementBase(com.google.android.gms.internal.measurement.c source) {
        this.source = source;
        this.owner = null;
    }

    public MeasurementBase(com.google.android.gms.measurement.internal.e owner) {
        this.source = null;
        this.owner = owner;
    }
}
