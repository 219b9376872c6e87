/*
 * Base of a display's vsync sampler: holds the Choreographer and DisplayManager it is built with,
 * the last frame time and the frame duration in nanoseconds (C.TIME_UNSET until known), and leaves
 * start, stop and the display-change reaction to the subclass.
 */
package frames;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;

public abstract class VsyncListenerBase implements DisplayManager.DisplayListener {
    public final Choreographer choreographer;
    public final DisplayManager displayManager;
    public volatile long lastFrameTimeNanos = -9223372036854775807L;
    public volatile long frameDurationNanos = -9223372036854775807L;

    public VsyncListenerBase(Choreographer choreographer, DisplayManager displayManager) {
        this.choreographer = choreographer;
        this.displayManager = displayManager;
    }

    public abstract void start();

    public abstract void stop();

    @Override
    public void onDisplayAdded(int displayId) {
    }

    @Override
    public void onDisplayRemoved(int displayId) {
    }
}
