/*
 * A callback receiving a video frame's presentation and release times with its format objects.
 */
package frames;

import android.media.MediaFormat;

public interface VideoFrameListener {
    void onVideoFrame(long presentationTime, long releaseTime, androidx.media3.common.Format format, MediaFormat mediaFormat);
}
