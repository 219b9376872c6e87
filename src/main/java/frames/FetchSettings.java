package frames;

/** Fetch settings handed to the Firebase config client. */
public final class FetchSettings {
    public long minimumFetchIntervalSeconds;
}
