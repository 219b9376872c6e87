/*
 * Receives frame-rendered notifications for a video codec renderer, either through a direct
 * onFrameRendered call or as handler messages carrying the 64-bit timestamp split into two ints.
 * The constructor creates a handler bound to this callback and registers both with the codec
 * adapter. onFrameRendered acts only while this instance is the renderer's frameCallback and a
 * codec exists. It then updates the output format, reports size changes, counts the buffer,
 * records the release time and reports the first frame before passing the timestamp to
 * onBufferProcessed. An ExoPlaybackException from that sequence is stored in pendingException
 * instead of being thrown.
 */
package frames;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.Surface;

import androidx.media3.exoplayer.ExoPlaybackException;

public final class PlaybackHandlerCallback implements Handler.Callback {
    public final VideoCodecRenderer owner;
    public final Handler handler;

    public PlaybackHandlerCallback(VideoCodecRenderer owner, CodecAdapter adapter) {
        this.owner = owner;
        handler = Util.createHandler(this);
        adapter.setFrameRenderedListener(this, handler);
    }

    public final void onFrameRendered(long presentationTimeUs) {
        VideoCodecRenderer renderer = this.owner;
        VideoEventDispatcher dispatcher = renderer.eventDispatcher;
        VideoCodecRenderer current = this.owner;
        // Any instance other than the renderer's current frameCallback does nothing.
        if (this == current.frameCallback) {

            if (current.codec == null) {
                return;
            }

            // Long.MAX_VALUE marks the end of output: it only sets outputStreamEnded and skips all
            // frame bookkeeping.
            if (presentationTimeUs == Long.MAX_VALUE) {
                current.outputStreamEnded = true;
                return;
            }

            try {
                this.owner.updateOutputFormat(presentationTimeUs);
                VideoDimensions size = current.decodedSize;
                // Size is dispatched only when it is set and differs from the last reported size,
                // so a run of frames with the same size sends one event.
                if (!size.equals(VideoDimensions.UNSET) && !size.equals(current.reportedSize)) {
                    current.reportedSize = size;
                    dispatcher.onVideoSizeChanged(size);
                }

                current = this.owner;
                current.counters.renderedBuffers++;
                FrameReleaseState state = current.releaseState;
                boolean firstFrame;
                // Any firstFrameState other than 3 makes this count as a first frame, and the
                // state is then set to 3 whichever way it was.
                if (state.firstFrameState != 3) {
                    firstFrame = true;
                } else {
                    firstFrame = false;
                }

                state.firstFrameState = 3;
                state.clock.getClass();
                state.lastReleaseUs = Util.msToUs(SystemClock.elapsedRealtime());
                // The first-frame event is posted with the current elapsed time only when an
                // output surface and a dispatcher handler both exist. firstFrameReported is set
                // whenever a surface exists.
                if (firstFrame) {
                    Surface surface;
                    if ((surface = this.owner.outputSurface) != null) {
                        Handler eventHandler = (Handler) dispatcher.handler;
                        if (eventHandler != null) {
                            long now = SystemClock.elapsedRealtime();
                            eventHandler.post(new TimeoutRunnable(dispatcher, surface, now, 2));
                        }

                        this.owner.firstFrameReported = true;
                    }
                }

                this.owner.onBufferProcessed(presentationTimeUs);
            } catch (ExoPlaybackException e) {
                current = this.owner;
                current.pendingException = e;
            }
            return;
        }
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.what != 0) {
            return false;
        }
        // The timestamp is rebuilt from arg1 as the high 32 bits and arg2 as the low 32 bits, both
        // masked so sign extension of the ints cannot corrupt the result. For arg1 = 0 and arg2 =
        // -1 the result is 4294967295 µs. Messages whose what is not 0 are left unhandled by
        // returning false.
        long high = (long) msg.arg1;
        long low = (long) msg.arg2;
        String deviceInfo = Util.DEVICE_INFO;
        high = 4294967295L & high;
        this.onFrameRendered(0xFFFFFFFFL & low | high << 32);

        return true;
    }
}
