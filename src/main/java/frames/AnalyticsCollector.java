package frames;

import android.os.Looper;
import android.os.SystemClock;

import androidx.media3.common.Timeline;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.MediaSource;

/** Stamps a player's events with their time and media period and hands them to the analytics listeners. */
public final class AnalyticsCollector {
    /** The media periods the player plays and reads. */
    public static final class PeriodQueue {
        public MediaSource.MediaPeriodId playingPeriod;
        public MediaSource.MediaPeriodId readingPeriod;
    }

    public final ListenerSet<AnalyticsListener> listeners;
    public final PeriodQueue periodQueue = new PeriodQueue();

    public AnalyticsCollector(Looper looper) {
        this.listeners = new ListenerSet<>(looper, Clock.DEFAULT, (listener, flags) -> { });
    }

    /** The time of an event of the period being played. */
    public AnalyticsListener.EventTime generateEventTime() {
        return eventTimeFor(periodQueue.playingPeriod);
    }

    public AnalyticsListener.EventTime eventTimeFor(MediaSource.MediaPeriodId periodId) {
        return new AnalyticsListener.EventTime(SystemClock.elapsedRealtime(), Timeline.EMPTY, 0, periodId, 0,
                Timeline.EMPTY, 0, periodId, 0, 0);
    }

    public void sendEvent(AnalyticsListener.EventTime eventTime, int eventFlag, ListenerSet.Event<AnalyticsListener> event) {
        if (event instanceof AnalyticsEvent) {
            ((AnalyticsEvent) event).eventTime = eventTime;
        } else if (event instanceof ListenerInvocation) {
            ((ListenerInvocation) event).eventTime = eventTime;
        }
        listeners.sendEvent(eventFlag, event);
    }
}
