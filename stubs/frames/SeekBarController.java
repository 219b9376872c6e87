/*
 * Stand-in for the Google Cast SDK's seek bar controller (runs only beside Google Play services):
 * the tooltips that follow the bar, the stream's positions and the remote media client, which is
 * never connected here.
 */
package frames;

import java.util.ArrayList;
import java.util.List;

public final class SeekBarController {
    public final List tooltips = new ArrayList();
    public final StreamPositionProvider positionProvider;
    public RemoteMediaController mediaClient;

    public SeekBarController(StreamPositionProvider positionProvider) {
        this.positionProvider = positionProvider;
    }
}
