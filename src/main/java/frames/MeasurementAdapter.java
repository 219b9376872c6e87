/*
 * Subclass of AbstractBuilder whose constructor only passes its argument to super.
 */
package frames;

public final class MeasurementAdapter extends AbstractBuilder {
    public MeasurementAdapter(com.google.android.gms.internal.measurement.c source) {
        super(source);
    }
}
