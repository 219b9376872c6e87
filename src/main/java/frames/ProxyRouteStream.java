/*
 * Timeline wrapper that forwards everything to the wrapped timeline, except that every window
 * reports the single MediaItem given at construction.
 */
package frames;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.ForwardingTimeline;

public final class ProxyRouteStream extends ForwardingTimeline {
    public final MediaItem stream;

    public ProxyRouteStream(Timeline timeline, MediaItem mediaEntry) {
        super(timeline);
        this.stream = mediaEntry;
    }

    @Override
    public final Timeline.Window getWindow(int i, Timeline.Window timelineWindow, long j) {
        // The wrapped timeline fills the window first, and then its mediaItem is overwritten with
        // the stored item.
        super.getWindow(i, timelineWindow, j);
        timelineWindow.mediaItem = this.stream;
        MediaItem.LocalConfiguration config = this.stream.localConfiguration;
        return timelineWindow;
    }
}
