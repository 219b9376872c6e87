/*
 * Stand-in for a measurement source of the Play services analytics SDK (measurement), which runs
 * only beside Play services: made from a source and the component provider, and wrapped in a
 * MeasurementWrapper by ServiceMeasurementFunction. Nothing is measured here.
 */
package frames;

public class MeasurementSource extends com.google.android.gms.internal.measurement.c {
    public final com.google.android.gms.internal.measurement.y0 source;
    public final MeasurementProvider provider;

    public MeasurementSource(com.google.android.gms.internal.measurement.y0 source, MeasurementProvider provider) {
        this.source = source;
        this.provider = provider;
    }
}
