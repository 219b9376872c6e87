/*
 * Stand-in for one analytics log event (TaskRunnable6 kind 22): its source and payload.
 */
package frames;

public final class LogEvent {
    public final String source;
    public final byte[] payload;

    public LogEvent(String source, byte[] payload) {
        this.source = source;
        this.payload = payload;
    }
}
