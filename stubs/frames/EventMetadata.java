/*
 * Stand-in for the crash reporting SDK's event details (Firebase): the crash session, the custom
 * keys and the time of a logged exception. Nothing is collected or sent.
 */
package frames;

import java.util.Map;

public final class EventMetadata {
    public final String sessionId;
    public final Map customKeys;
    public final long timestampSeconds;

    public EventMetadata(String sessionId, Map customKeys, long timestampSeconds) {
        this.sessionId = sessionId;
        this.customKeys = customKeys;
        this.timestampSeconds = timestampSeconds;
    }
}
