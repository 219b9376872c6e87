/*
 * Stand-in for the Google Cast SDK's queue load request: the client, the items, the start index
 * and the repeat mode.
 */
package frames;

import com.google.android.gms.cast.MediaQueueItem;

public final class QueueLoadRequest {
    public final RemoteMediaController controller;
    public final MediaQueueItem[] items;
    public final int startIndex;
    public final int repeatMode;

    public QueueLoadRequest(RemoteMediaController controller, MediaQueueItem[] items, int startIndex, int repeatMode) {
        this.controller = controller;
        this.items = items;
        this.startIndex = startIndex;
        this.repeatMode = repeatMode;
    }
}
