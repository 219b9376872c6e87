/*
 * Fans out each rendered-frame event to two receivers, a VideoFrameListener and primary's
 * onVideoFrameAboutToBeRendered, with the same timestamps and formats. No state is kept beyond the two targets set at
 * construction.
 */
package frames;

import android.media.MediaFormat;

/** A listener of video frames that forwards events to two other listeners. */
public final class DualVideoFrameListener implements VideoFrameListener {

  public final androidx.media3.exoplayer.video.VideoFrameMetadataListener primary;
  public final VideoFrameListener secondary;

  public DualVideoFrameListener(
      androidx.media3.exoplayer.video.VideoFrameMetadataListener primary, VideoFrameListener secondary) {
    this.primary = primary;
    this.secondary = secondary;
  }

  @Override
  public final void onVideoFrame(long pts, long releaseNs, androidx.media3.common.Format format, MediaFormat mediaFormat) {
    // secondary is always called before primary, so if secondary throws, primary is never told
    // about the frame.
    secondary.onVideoFrame(pts, releaseNs, format, mediaFormat);
    primary.onVideoFrameAboutToBeRendered(pts, releaseNs, format, mediaFormat);
  }
}
