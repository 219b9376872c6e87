/*
 * Passes frame events from a frame source to its SurfaceVideoRenderer. First-frame and
 * dropped-frame events act only while an output surface is attached, wake-up requests go to the
 * renderer's optional listener, and processed frames are ignored.
 */
package frames;

import android.os.Handler;
import android.os.SystemClock;
import android.view.Surface;

public final class VideoSurfaceListener implements FrameListener {
    public final SurfaceVideoRenderer renderer;

    public VideoSurfaceListener(SurfaceVideoRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void onFirstFrameRendered() {
        SurfaceVideoRenderer renderer = this.renderer;
        Surface surface = renderer.outputSurface;
        if (surface != null) {
            VideoEventDispatcher dispatcher = renderer.eventDispatcher;
            Handler handler = (Handler) dispatcher.handler;
            if (handler != null) {
                // Posts the first-frame event stamped with the current elapsedRealtime. Without a
                // handler nothing is posted, yet firstFrameReported is still set.
                handler.post(new TimeoutRunnable(dispatcher, surface, SystemClock.elapsedRealtime(), 2));
            }
            renderer.firstFrameReported = true;
        }
    }

    @Override
    public final void onFrameDropped() {
        SurfaceVideoRenderer renderer = this.renderer;
        if (renderer.outputSurface != null) {
            renderer.updateFrameCounters(0, 1);
        }
    }

    @Override
    public final void onWakeupNeeded() {
        WakeupListener listener = renderer.wakeupListener;
        if (listener != null) {
            listener.onWakeup();
        }
    }

    @Override
    public final void onFrameProcessed() {
    }
}
