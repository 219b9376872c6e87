/*
 * Static feature flags for two measurement default-event-parameter fixes, each built once in the
 * static block from the default factory. The class also holds the retry delay flags.
 */
package frames;

public final class MeasurementFlags {

    public static final FeatureFlag FIX_APP_UPDATE_LOGGING;
    public static final FeatureFlag FIX_SERVICE_REQUEST_ORDERING;
    /** Upload retry backoff (RetryScheduler), in milliseconds: the first delay and the longest. */
    public static final ConfigFlags.Flag<Long> retryBaseDelay = new ConfigFlags.Flag<>(1000L);
    /**
     * 60000 ms caps the backoff at one minute.
     */
    public static final ConfigFlags.Flag<Long> retryMaxDelay = new ConfigFlags.Flag<>(60000L);

    static {
        FlagFactory factory = FlagFactories.DEFAULT;
        FIX_APP_UPDATE_LOGGING = factory.create("measurement.set_default_event_parameters.fix_app_update_logging", true);
        FIX_SERVICE_REQUEST_ORDERING = factory.create("measurement.set_default_event_parameters.fix_service_request_ordering", false);
    }
}
