/*
 * Stand-in for a Play services measurement component (DeferredTask kinds 1 and 2): it keeps the
 * times its delayed tasks hand it; nothing is measured or sent.
 */
package frames;

public class TimedEventTracker extends BaseMeasurementService {
    public long handledTime;
    public long recordedTime;

    public TimedEventTracker(HostContext host) {
        super(host);
    }

    /** The time a saved event's delay ran out. */
    public void handleTime(long time) {
        handledTime = time;
    }

    /** The time the host's delayed write ran. */
    public void recordTime(long time) {
        recordedTime = time;
    }
}
