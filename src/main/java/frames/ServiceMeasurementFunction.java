/*
 * A Function whose apply builds a new MeasurementWrapper around a fresh MeasurementSource, made
 * from the stored y0 source and provider. Each call also sets used on the shared FlagHolder, which
 * records that apply ran at least once.
 */
package frames;

import java.util.function.Function;

public final class ServiceMeasurementFunction implements Function {
    public final com.google.android.gms.internal.measurement.y0 measurementSource;
    public final MeasurementProvider provider;
    public final FlagHolder state;

    public ServiceMeasurementFunction(com.google.android.gms.internal.measurement.y0 measurementSource, MeasurementProvider provider, FlagHolder state) {
        this.measurementSource = measurementSource;
        this.provider = provider;
        this.state = state;
    }

    @Override
    public final Object apply(Object object) {
        String key = (String) object;
        MeasurementSource innerSource = new MeasurementSource(this.measurementSource, this.provider);
        MeasurementWrapper result = new MeasurementWrapper(innerSource);
        this.state.used = true;
        return result;
    }
}
