/*
 * One item of the player's playlist: its uid and the timeline its source has shown last.
 */
package frames;

import androidx.media3.common.Timeline;

public final class PlayItem {
    public final Object uid;
    public Timeline timeline = Timeline.EMPTY;

    public PlayItem(Object uid) {
        this.uid = uid;
    }
}
