package frames;

/**
 * What the sessions data store keeps: the current session's details, when the app last went to the
 * background and the data of its processes (both null until known).
 */
public final class SessionDetailsHolder {
    public final SessionDetails sessionDetails;
    public final Long backgroundTime;
    public final Object processData;

    public SessionDetailsHolder(SessionDetails sessionDetails, Long backgroundTime, Object processData) {
        this.sessionDetails = sessionDetails;
        this.backgroundTime = backgroundTime;
        this.processData = processData;
    }
}
