/*
 * Detects a player that reports playing while its position sits at or past the end of the current
 * period or ad. Each check works out the position and end time. It then either starts or continues
 * a stuck timer keyed by period uid and ad indices, or clears the timer and schedules message 3
 * for when the end should be reached. If the same item stays stuck for stuckThresholdMs, an error
 * is sent to the error sink.
 */
package frames;

import android.os.SystemClock;

import androidx.media3.common.util.StuckPlayerException;
import androidx.media3.exoplayer.ExoPlaybackException;

import java.util.Objects;

public final class StuckPlayerChecker {

  public final StuckPlayerContext host;
    public final int stuckThresholdMs;
     public StuckPlayerChecker(final StuckPlayerContext holder, final int thresh) {

        host = holder;
        stuckThresholdMs = thresh;
     }
       public long lastProgressTimeMs;
    public Object lastAdMediaId;
    public int lastAdGroupIndex;
    public int lastAdIndex;
    public boolean stuckCheckActive;


  public final void checkForStuckPlayer() 
  {
    // -9223372036854775807L marks an unset time
    long pos = -9223372036854775807L;
    PeriodInfo period = (PeriodInfo) host.period;
    MessageHandler handler = (MessageHandler) host.handler;
    PlaybackPlayer p = (PlaybackPlayer) host.player;
    TimelineInfo t = p.getCurrentTimeline();
    Object mediaId = null;
    if (!t.isEmpty()) {
      final int window = p.getCurrentPeriodIndex();
      mediaId = t.getUidOfPeriod(window);
    }
    final int adGroupIndex = p.getCurrentAdGroupIndex();
    final int adIndex = p.getCurrentAdIndexInAdGroup();
    long endTimeMs = p.getCurrentPosition();
    // For content, the position is made relative to the period start and the end is the period
    // duration. For an ad, the end is the player duration.
    if (mediaId != null && adGroupIndex == -1) {
      t.getPeriodByUid(mediaId, period);
      endTimeMs -= Util.usToMs(period.positionInWindowUs);
      pos = Util.usToMs(period.durationUs);
    }
    else if (adGroupIndex != -1) {
      pos = p.getDuration();
    }
    boolean isPlaying = p.isPlaying();
    if (isPlaying) {
      if (pos != -9223372036854775807L) {
        if (endTimeMs >= pos) {
          final long nowMs = SystemClock.elapsedRealtime();
          // Elapsed time is compared only on a repeat check of the same period and ad. For
          // example, with threshold 4000 and first sighting at 10000 ms, the error fires at 14000
          // ms or later.
          if (stuckCheckActive && Objects.equals(mediaId, lastAdMediaId) && adGroupIndex == lastAdGroupIndex && adIndex == lastAdIndex) {
            if (nowMs - lastProgressTimeMs >= stuckThresholdMs) {
              ((PlayerErrorSink) host.errorSink).target.onError(ExoPlaybackException.createForUnexpected(new StuckPlayerException(3, stuckThresholdMs), 1003));
            }
            return;
          }
          stuckCheckActive = true;
          lastProgressTimeMs = nowMs;
          lastAdMediaId = mediaId;
          lastAdGroupIndex = adGroupIndex;
          lastAdIndex = adIndex;
          handler.removeMessages(3);
          handler.handler.sendEmptyMessageDelayed(3, stuckThresholdMs);
          return;
        }
      }
    }
    handler.removeMessages(3);
    if (isPlaying && pos != -9223372036854775807L) {
      final float currentPlaybackSpeed = p.getPlaybackParameters().speed;
      // Remaining time is scaled by playback speed. For example, end 10000, position 9000 and
      // speed 2 give ceil(1000/2) = 500 ms.
      final int delayForPlaybackSpeed = (int) Math.ceil((pos - endTimeMs) / currentPlaybackSpeed);
      handler.handler.sendEmptyMessageDelayed(3, delayForPlaybackSpeed);
    }
    stuckCheckActive = false;
  }


}
