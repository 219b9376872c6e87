package frames;

/** Builds a user property message of an upload batch (EventBatchBuilder). */
public class PropertyBuilder {
    public Object build() {
        return new com.google.android.gms.internal.measurement.t0();
    }
}
