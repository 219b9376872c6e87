/*
 * Prepares a canvas for a linear indicator track. It moves the origin to the track, optionally
 * mirrors it and clips to the track. It then stores the track length, the displayed thickness, the
 * corner radius and the length fraction on the delegate for later drawing calls to read.
 */
package frames;

import android.graphics.Canvas;
import android.graphics.Rect;

/** Base class that prepares the canvas before a linear indicator is drawn. */
public abstract class IndicatorDrawDelegate {

  /** Settings that determine how the indicator is drawn. */
  public IndicatorSpec spec;

  /**
   * Moves, mirrors and clips the canvas to the given bounds and updates the drawing state of the
   * delegate.
   */
  public final void drawIndicator(
      Canvas canvas,
      Rect indicatorBounds,
      float displayedEndFraction,
      boolean isReversed,
      boolean shouldDrawCompleteEndForInset) {
    spec.validate();
    // Because of this cast, drawIndicator works only when this object is a
    // LinearIndicatorDelegate.
    LinearIndicatorDelegate delegate = (LinearIndicatorDelegate) this;
    delegate.trackLength = indicatorBounds.width();
    IndicatorSpec currentSpec = delegate.spec;
    float trackThickness = currentSpec.trackThickness;
    float centerX = indicatorBounds.left + indicatorBounds.width() / 2.0F;
    float centerY = indicatorBounds.top + indicatorBounds.height() / 2.0F;
    // Moves the origin to the horizontal center and lowers it by half the spare height. Example:
    // height 20 and thickness 4 give top + 10 + 8, so after the clip the track spans top + 16 to
    // top + 20, the bottom edge of the bounds.
    canvas.translate(
        centerX, Math.max(0.0F, (indicatorBounds.height() - trackThickness) / 2.0F) + centerY);
    if (currentSpec.drawInverse) {
      canvas.scale(-1.0F, 1.0F);
    }
    float halfLength = delegate.trackLength / 2.0F;
    float halfThickness = trackThickness / 2.0F;
    canvas.clipRect(-halfLength, -halfThickness, halfLength, halfThickness);
    int thickness = currentSpec.trackThickness;
    int halfTrack = thickness / 2;
    int cornerRadius = currentSpec.cornerRadius;
    // Uses integer division: thickness 8 with radius 4 gives true, and thickness 9 also gives a
    // halfTrack of 4.
    delegate.useStrokeCap = halfTrack == cornerRadius;
    delegate.displayedThickness = thickness * displayedEndFraction;
    delegate.displayedCornerRadius = Math.min(halfTrack, cornerRadius) * displayedEndFraction;
    if (isReversed || shouldDrawCompleteEndForInset) {
      if (isReversed && currentSpec.showBehavior == 2
          || shouldDrawCompleteEndForInset && currentSpec.hideBehavior == 1) {
        canvas.scale(1.0F, -1.0F);
      }
      if (isReversed || shouldDrawCompleteEndForInset && currentSpec.hideBehavior != 3) {
        // Shifts the track by half of its hidden thickness; thickness 8 at fraction 0.5 moves it
        // by 2.
        canvas.translate(0.0F, (1.0F - displayedEndFraction) * currentSpec.trackThickness / 2.0F);
      }
    }
    if (shouldDrawCompleteEndForInset && currentSpec.hideBehavior == 3) {
      delegate.totalLengthFraction = displayedEndFraction;
      return;
    }
    delegate.totalLengthFraction = 1.0F;
  }
}
