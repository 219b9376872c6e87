package frames;

public final class MeasurementFlags {

    public static final FeatureFlag FIX_APP_UPDATE_LOGGING;
    public static final FeatureFlag FIX_SERVICE_REQUEST_ORDERING;

    static {
        FlagFactory factory = FlagFactories.DEFAULT;
        FIX_APP_UPDATE_LOGGING = factory.create("measurement.set_default_event_parameters.fix_app_update_logging", true);
        FIX_SERVICE_REQUEST_ORDERING = factory.create("measurement.set_default_event_parameters.fix_service_request_ordering", false);
    }
}
