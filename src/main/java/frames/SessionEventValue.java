/*
 * One event of a crash report's session, as CrashlyticsEventEncoder writes it: its time, its type
 * and its app, device, log and rollouts parts.
 */
package frames;

public final class SessionEventValue {
    public final long timestamp;
    public final String type;
    public final Object app;
    public final Object device;
    public final Object log;
    public final Object rollouts;

    public SessionEventValue(long timestamp, String type, Object app, Object device, Object log, Object rollouts) {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.log = log;
        this.rollouts = rollouts;
    }
}
