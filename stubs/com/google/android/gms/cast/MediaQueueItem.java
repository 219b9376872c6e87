/*
 * Stand-in for the Google Cast SDK's queue item: the address of one picture of a cast queue.
 */
package com.google.android.gms.cast;

public final class MediaQueueItem {
    public final String contentId;

    public MediaQueueItem(String contentId) {
        this.contentId = contentId;
    }
}
