package frames;

/** Builds a parameter message of an upload batch (EventBatchBuilder). */
public class ParamBuilder {
    public Object build() {
        return new com.google.android.gms.internal.measurement.h0();
    }
}
