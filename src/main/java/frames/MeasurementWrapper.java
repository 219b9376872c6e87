/*
 * Passes its source object unchanged to the MeasurementBase constructor and adds nothing of its
 * own.
 */
package frames;

public final class MeasurementWrapper extends MeasurementBase {

    public MeasurementWrapper(com.google.android.gms.internal.measurement.c source) {
        super(source);
    }
}
