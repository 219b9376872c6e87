package frames;

import java.util.function.IntConsumer;

/** A playback event of one type, told to each listener of a ListenerQueue. */
public final class PlaybackEventTask {
    public final int eventType;

    public PlaybackEventTask(int eventType) {
        this.eventType = eventType;
    }

    public void invoke(IntConsumer listener) {
        listener.accept(eventType);
    }
}
