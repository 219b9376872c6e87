/*
 * A player that follows SurfaceTextureHolder's surface (RunnableDispatchTask kind 18).
 */
package frames;

import android.media.MediaPlayer;

public final class SurfaceListener {
    public final MediaPlayer renderer;

    public SurfaceListener(MediaPlayer renderer) {
        this.renderer = renderer;
    }
}
