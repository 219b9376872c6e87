/*
 * Sets a Surface's frame rate to match the estimated rate of the frames being produced, on API 30
 * and above only. updateFrameRate takes the rate either from the average frame duration in
 * frameStats.head or from pendingRate, and ignores small changes. applyFrameRate then scales the
 * rate by rateScale when enabled, and passes it on only when it differs from appliedRate. A
 * compatMode of Integer.MIN_VALUE turns off every change, and resetSurfaceRate sets the surface
 * back to 0.
 */
package frames;

import android.content.Context;
import android.os.Build;
import android.view.Surface;

/** Utility class to set the refresh rate of a {@link Surface} based on the frame output rate. */
public final class FrameRateMatcher {

  /**
   * Compared against sumTime in nanoseconds, so it is multiplied by 1,000,000.
   */
  private static final long MIN_TIME_TO_CHANGE_BACK_TO_ESTIMATED_REFRESH_RATE_MS = 5_000;

  public final Context context;

  public Surface surface;

  /**
   * A rate of -1 means no rate is known.
   */
  public float pendingRate;
  public float rateScale;
  public int compatMode;

  public FrameRateListener frameRateListener;
  public final Range frameStats;
  public float lastRate;
  public float appliedRate;
  public boolean enabled;

  public long lastSampleTime;
  public long lastFrameTime;
  public long lastChangeTime;
  public long renderedFrames;
  public long droppedFrames;
  public long lastDroppedFrames;
  public long lastRenderedFrames;
  public long startTime;
  public long lastStatTime;

  public FrameRateMatcher(Context context) {
    this.context = context;
    Range stats = new Range();
    stats.head = new FrameMatcher();
    stats.candidate = new FrameMatcher();
    stats.lastTimestamp = -9223372036854775807L;
    frameStats = stats;
    pendingRate = -1.0f;
    rateScale = 1.0f;
    compatMode = 0;
  }

  /** Resets the Surface frame rate. */
  public final void resetSurfaceRate() {
    if (Build.VERSION.SDK_INT >= 30) {
      if (surface == null) {
        return;
      }
      if (compatMode == Integer.MIN_VALUE) {
        // Frame rate changes are turned off.
        return;
      }
      // Applied only when a non-zero rate was set and the surface is still valid; zeroing
      // appliedRate makes the next non-zero rate count as a change.
      if (appliedRate != 0.0f && surface.isValid()) {
        appliedRate = 0.0f;
        SurfaceHelper.setFrameRate(surface, 0.0f);
      }
    }
  }

  /** Resets the frame counters. */
  public final void reset() {
    lastChangeTime = 0;
    lastFrameTime = -1;
    lastSampleTime = -1;
    droppedFrames = 0;
    renderedFrames = 0;
  }

  /** Updates the media frame rate from the estimate and applies it when it changed enough. */
  public final void updateFrameRate() {
    if (Build.VERSION.SDK_INT < 30 || surface == null) {
      return;
    }

    float rate;
    if (frameStats.head.isSet()) {
      if (frameStats.head.isSet()) {
        long frameCount = frameStats.head.frameCount;
        // sumTime divided by frameCount gives the average frame duration in nanoseconds; for
        // example, 1,000,000,000 ns over 30 frames gives 33,333,333 ns, about 30 fps.
        rate = (float) (1E09 / (frameCount != 0L ? frameStats.head.sumTime / frameCount : 0L));
      } else {
        rate = -1.0f;
      }
    } else {
      rate = pendingRate;
    }
    if (rate == lastRate) {
      return;
    }
    // When both rates are known, a change below the threshold is ignored; for example, 30 to 29.5
    // is ignored after a 1.0 threshold but applied after 0.1, which is used once matched frames
    // span 5 s or more.
    if ((rate != -1.0f && lastRate != -1.0f)
    ) {
      float frameSwitchRefreshRateThreshold =
          frameStats.head.isSet()
                  && frameStats.head.isSet()
                  && frameStats.head.sumTime
                  >= MIN_TIME_TO_CHANGE_BACK_TO_ESTIMATED_REFRESH_RATE_MS * 1_000_000
              // Frames have matched for a long time: react to smaller changes.
              ? 0.1f
              : 1.0f;
      if (Math.abs(rate - lastRate) < frameSwitchRefreshRateThreshold) {
        return;
      }
    } else if (rate == -1.0f && frameStats.size < 30) {
      // Keep the current rate until enough frames have been seen.
      return;
    }
    // lastRate is stored before applying, and applyFrameRate reads it.
    lastRate = rate;
    applyFrameRate(false);
  }

  /** Applies the current frame rate. */
  public final void applyFrameRate(boolean force) {
    if (Build.VERSION.SDK_INT < 30
        || surface == null
        || compatMode == Integer.MIN_VALUE
        || !surface.isValid()) {
      return;
    }
    float effectiveRate = 0.0f;
    // The rate stays 0 when disabled or when no rate is known; for example, lastRate 30 with
    // rateScale 2 gives 60.
    if (enabled && lastRate != -1.0f) {
      effectiveRate = lastRate * rateScale;
    }
    // The force flag sends the rate again even when it equals appliedRate.
    if (force || appliedRate != effectiveRate) {
      appliedRate = effectiveRate;
      SurfaceHelper.setFrameRate(surface, effectiveRate);
    }
  }

}
