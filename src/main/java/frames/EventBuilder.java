package frames;

/** Builds an event message of an upload batch (EventBatchBuilder). */
public class EventBuilder {
    public Object build() {
        return new com.google.android.gms.internal.measurement.j0();
    }
}
