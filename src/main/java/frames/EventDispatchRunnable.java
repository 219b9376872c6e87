/*
 * A queued task that reports one player event to the analytics collector when it runs. The
 * constructor used sets eventType, and run picks the event code and invocation object from it.
 * Every branch reaches the collector through target.listener, which must be a ComponentListener,
 * and then through its player. Constructor arguments other than the listener snapshot and an
 * explicit event type are not kept, so each event carries only a collector-made event time, the
 * code and the invocation.
 */
package frames;

public final class EventDispatchRunnable implements Runnable {
    /**
     * Selects the branch in run. The typed constructors set it to 1, 2, 4 or 9; the three-argument
     * constructor sets it to any value.
     */
    public final int eventType;
    public final PurchaseMatch target;

    public EventDispatchRunnable(PurchaseMatch listenerSnapshot, int count, long sizeMs, long elapsedMs) {
        this.eventType = 1;
        this.target = listenerSnapshot;
    }

    /**
     * The time argument is dropped; only the choice of type 2 remains.
     */
    public EventDispatchRunnable(PurchaseMatch listenerSnapshot, long timeMs) {
        this.eventType = 2;
        this.target = listenerSnapshot;
    }

    /**
     * The only way to reach branches 0, 3, 5, 6, 7 and 8; obj is not used.
     */
    public EventDispatchRunnable(PurchaseMatch listenerSnapshot, Object obj, int eventType) {
        this.eventType = eventType;
        this.target = listenerSnapshot;
    }

    /**
     * Type 9 has no case of its own and falls to the default branch, as does any value below 0 or
     * above 8.
     */
    public EventDispatchRunnable(PurchaseMatch listenerSnapshot, androidx.media3.common.Format format, MediaTrackKey decoderCounters) {
        this.eventType = 9;
        this.target = listenerSnapshot;
    }

    public EventDispatchRunnable(PurchaseMatch listenerSnapshot, String name, long timestampMs, long durationMs) {
        this.eventType = 4;
        this.target = listenerSnapshot;
    }

    @Override // java.lang.Runnable
    public void run() {
        // run changes no state of its own, so running the same instance twice sends two events.
        switch (this.eventType) {
            case 0: {
                ComponentListener listener = (ComponentListener) this.target.listener;
                AnalyticsCollector collector = listener.player.analyticsCollector;
                // The event time comes from the collector when run executes; no time from
                // construction is passed along.
                collector.sendEvent(collector.generateEventTime(), 1029, new EventInvocation(13));
                break;
            }
            case 1: {
                ComponentListener listener = (ComponentListener) this.target.listener;
                AnalyticsCollector collector = listener.player.analyticsCollector;
                collector.sendEvent(collector.generateEventTime(), 1011, new ListenerInvocation(11));
                break;
            }
            case 2: {
                ComponentListener listener = (ComponentListener) this.target.listener;
                AnalyticsCollector collector = listener.player.analyticsCollector;
                collector.sendEvent(collector.generateEventTime(), 1010, new ListenerInvocation(12));
                break;
            }
            case 3: {
                ComponentListener listener = (ComponentListener) this.target.listener;
                AnalyticsCollector collector = listener.player.analyticsCollector;
                collector.sendEvent(collector.generateEventTime(), 1032, new ListenerInvocation(15));
                break;
            }
            case 4: {
                ComponentListener listener = (ComponentListener) this.target.listener;
                AnalyticsCollector collector = listener.player.analyticsCollector;
                collector.sendEvent(collector.generateEventTime(), 1008, new EventInvocation(0));
                break;
            }
            case 5: {
                ComponentListener listener = (ComponentListener) this.target.listener;
                AnalyticsCollector collector = listener.player.analyticsCollector;
                collector.sendEvent(collector.generateEventTime(), 1012, new ListenerInvocation(9));
                break;
            }
            case 6: {
                ComponentListener listener = (ComponentListener) this.target.listener;
                AnalyticsCollector collector = listener.player.analyticsCollector;
                collector.sendEvent(collector.generateEventTime(), 1007, new EventInvocation(19));
                break;
            }
            case 7: {
                ComponentListener listener = (ComponentListener) this.target.listener;
                AnalyticsCollector collector = listener.player.analyticsCollector;
                collector.sendEvent(collector.generateEventTime(), 1031, new ListenerInvocation(1));
                break;
            }
            case 8: {
                ComponentListener listener = (ComponentListener) this.target.listener;
                AnalyticsCollector collector = listener.player.analyticsCollector;
                collector.sendEvent(collector.generateEventTime(), 1014, new ListenerInvocation(8));
                break;
            }
            default: {
                ComponentListener listener = (ComponentListener) this.target.listener;
                AnalyticsCollector collector = listener.player.analyticsCollector;
                collector.sendEvent(collector.generateEventTime(), 1009, new ListenerInvocation(4));
                break;
            }
        }
    }
}
