/*
 * Tracks frame timing for display 0. start registers for display changes and frame callbacks and
 * records a frame duration from the refresh rate. doFrame stores each frame timestamp and
 * schedules itself again, and onDisplayChanged recomputes the duration. stop unregisters both and
 * resets both values.
 */
package frames;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;
import android.view.Display;

public final class VsyncFrameCallback extends VsyncListenerBase implements Choreographer.FrameCallback {
    public VsyncFrameCallback(Choreographer choreographer, DisplayManager displayManager) {
        super(choreographer, displayManager);
    }

    @Override
    public final void start() {
        displayManager.registerDisplayListener(this, MediaUtil.createHandlerForCurrentLooper(null));
        choreographer.postFrameCallback(this);
        Display display = displayManager.getDisplay(0);
        long duration;
        if (display != null) {
            // Nanoseconds per frame from a rate in hertz; at 60 Hz, 1e9 / 60 truncates to
            // 16666666.
            duration = (long) (1.0E9 / display.getRefreshRate());
        } else {
            ErrorLogger.warn("Unable to query display refresh rate");
            // This is the same value stop writes, marking the duration as unknown when the display
            // cannot be read.
            duration = -9223372036854775807L;
        }
        frameDurationNanos = duration;
    }

    @Override
    public final void stop() {
        displayManager.unregisterDisplayListener(this);
        choreographer.removeFrameCallback(this);
        lastFrameTimeNanos = -9223372036854775807L;
        frameDurationNanos = -9223372036854775807L;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.lastFrameTimeNanos = frameTimeNanos;
        // The 500 ms delay keeps the callback running while sampling frames about twice a second
        // instead of on every vsync.
        this.choreographer.postFrameCallbackDelayed(this, 500);
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        if (displayId == 0) {
            choreographer.postFrameCallback(this);
            Display display = displayManager.getDisplay(0);
            long duration;
            if (display != null) {
                duration = (long) (1.0E9 / display.getRefreshRate());
            } else {
                ErrorLogger.warn("Unable to query display refresh rate");
                duration = -9223372036854775807L;
            }
            frameDurationNanos = duration;
        }
    }
}
