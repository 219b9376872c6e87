/*
 * Hears a media source's events for one period of one window (media3's MediaSourceEventListener):
 * data dropped upstream, and a new format downstream.
 */
package frames;

import androidx.media3.exoplayer.source.MediaSource;

public interface MediaEventListener {
    void notifyUpstream(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, ConsumeParams data);

    void notifyDownstream(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, ConsumeParams data);
}
