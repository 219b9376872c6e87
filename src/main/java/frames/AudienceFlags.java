/*
 * Registers three audience-measurement flags with the shared flag factory when the class first
 * loads. Each constant is bound to its key with a default of false, and callers read the flags
 * through these public fields.
 */
package frames;

/**
 * Audience measurement flags, all defaulting to false.
 */
public final class AudienceFlags {
    public static final Flag audienceBundleTimestampEventCountFlag;
    public static final Flag audienceBundleEndTimestampFlag;
    public static final Flag audienceRefreshEventCountFiltersTimestampFlag;

    static {
        FlagFactory flagFactory = FlagSource.flagFactory;
        audienceRefreshEventCountFiltersTimestampFlag = flagFactory.defineFlag("measurement.audience.refresh_event_count_filters_timestamp", false);
        audienceBundleEndTimestampFlag = flagFactory.defineFlag("measurement.audience.use_bundle_end_timestamp_for_non_sequence_property_filters", false);
        audienceBundleTimestampEventCountFlag = flagFactory.defineFlag("measurement.audience.use_bundle_timestamp_for_event_count_filters", false);
    }
}
