package frames;

public final class ProxyRouteStream extends WrappingTimeline {
    public final MediaEntry stream;

    public ProxyRouteStream(MediaTimeline timeline, MediaEntry mediaEntry) {
        super(timeline);
        this.stream = mediaEntry;
    }

    @Override
    public final TimelineWindow getWindow(int i, TimelineWindow timelineWindow, long j) {
        super.getWindow(i, timelineWindow, j);
        timelineWindow.mediaEntry = this.stream;
        MediaEntryConfig config = this.stream.config;
        return timelineWindow;
    }
}
