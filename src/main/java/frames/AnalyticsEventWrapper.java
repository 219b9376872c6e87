package frames;

/**
 * Subclass that passes the measurement object straight to the AbstractBuilder constructor.
 */
public final class AnalyticsEventWrapper extends AbstractBuilder {
    public AnalyticsEventWrapper(com.google.android.gms.internal.measurement.c cVar) {
        super(cVar);
    }
}
