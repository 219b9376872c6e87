/*
 * Runnable that sends one analytics event to the AnalyticsDispatcher reached through the
 * dispatcher's listener and its player. The event is chosen by kind. Each constructor fixes the
 * kind by its signature: (String, long, long) gives 0, (int, long) gives 3, (long, int) gives 4,
 * and (Object, int) takes the given kind. The other constructor arguments are not stored. Kinds 3
 * and 4 take their timestamp from the playing period; every other kind uses readingEventTime().
 */
package frames;

public final class SetupTask implements Runnable {
    public final int kind;
    public final AudioEventDispatcher dispatcher;

    public SetupTask(AudioEventDispatcher dispatcher, String value, long first, long second) {
        this.kind = 0;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        AudioEventDispatcher dispatcher = this.dispatcher;
        switch (kind) {
            case 0: {
                // The listener must be a PlayerListenerBridge, or the cast throws before any event
                // is sent.
                PlayerListenerBridge listener = (PlayerListenerBridge) dispatcher.listener;
                AnalyticsDispatcher analytics = listener.player.analytics;
                analytics.sendEvent(analytics.readingEventTime(), 1016, new ListenerEvent(14));
                break;
            }
            case 1: {
                PlayerListenerBridge listener = (PlayerListenerBridge) dispatcher.listener;
                AnalyticsDispatcher analytics = listener.player.analytics;
                analytics.sendEvent(analytics.readingEventTime(), 1030, new ExceptionThrower(25));
                break;
            }
            case 2: {
                PlayerListenerBridge listener = (PlayerListenerBridge) dispatcher.listener;
                AnalyticsDispatcher analytics = listener.player.analytics;
                analytics.sendEvent(analytics.readingEventTime(), 1019, new ListenerEvent(2));
                break;
            }
            case 3: {
                PlayerListenerBridge listener = (PlayerListenerBridge) dispatcher.listener;
                AnalyticsDispatcher analytics = listener.player.analytics;
                // The playing period from the queue is cast to androidx.media3.exoplayer.source.MediaSource.MediaPeriodId to build the event time.
                // Kind 4 does the same.
                analytics.sendEvent(analytics.eventTime((androidx.media3.exoplayer.source.MediaSource.MediaPeriodId) analytics.periodQueue.playingPeriod), 1018, new ListenerEvent(21));
                break;
            }
            case 4: {
                PlayerListenerBridge listener = (PlayerListenerBridge) dispatcher.listener;
                AnalyticsDispatcher analytics = listener.player.analytics;
                analytics.sendEvent(analytics.eventTime((androidx.media3.exoplayer.source.MediaSource.MediaPeriodId) analytics.periodQueue.playingPeriod), 1021, new ListenerEvent(23));
                break;
            }
            // Any kind outside 0 to 4, such as 5 passed through the Object constructor, sends
            // event 1015.
            default: {
                PlayerListenerBridge listener = (PlayerListenerBridge) dispatcher.listener;
                AnalyticsDispatcher analytics = listener.player.analytics;
                analytics.sendEvent(analytics.readingEventTime(), 1015, new AudioListenerEvent(5));
                break;
            }
        }
    }

    public SetupTask(AudioEventDispatcher dispatcher, long value, int i) {
        this.kind = 4;
        this.dispatcher = dispatcher;
    }

    public SetupTask(AudioEventDispatcher dispatcher, int i, long value) {
        this.kind = 3;
        this.dispatcher = dispatcher;
    }

    /**
     * This is the only constructor that lets the caller choose the kind, and the only way to reach
     * kinds 1, 2 and the default branch.
     */
    public SetupTask(AudioEventDispatcher dispatcher, Object value, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
    }
}
