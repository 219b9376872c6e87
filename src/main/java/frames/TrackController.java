/*
 * The media period that an extractor's output reports to: its tracks are known once the extractor
 * ends them, and the prepared step then runs on the controller's handler.
 */
package frames;

import android.os.Handler;

public class TrackController {
    public final Handler handler;
    /** Runs once the tracks have ended, on the handler's thread. */
    public Runnable onTracksEnded;
    public boolean tracksEnded;

    public TrackController(Handler handler) {
        this.handler = handler;
    }
}
