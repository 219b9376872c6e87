/*
 * Keeps the barrier type locally but writes margin and gone-widget settings straight into the
 * BarrierWidget held in helper. applyToWidget turns the stored type into a resolved one for the
 * layout direction and copies it onto a BarrierWidget. The margin and gone-widget accessors need
 * helper set first, or they throw NullPointerException.
 */
package frames;

import android.content.Context;

/**
 * Helper view whose type, margin and gone-widget setting are applied to a
 * {@link BarrierWidget}.
 */
public final class BarrierHelper extends androidx.constraintlayout.widget.ConstraintHelper {

  public int resolvedType;
  public BarrierWidget helper;
  public int barrierType;

  public BarrierHelper(Context context) {
    super(context);
  }

  /**
   * Set the type of barrier to apply
   *
   * @param type the barrier type
   */
  public void setType(int type) {
    this.barrierType = type;
  }

  /**
   * Returns the current barrier type
   */
  public int getType() {
    return barrierType;
  }

  /**
   * Set the margin
   *
   * @param margin the margin, in pixel
   */
  public void setMargin(int margin) {
    helper.margin = margin;
  }

  /**
   * Set the margin, specified in dp
   *
   * @param margin the margin, in dp
   */
  public void setDpMargin(int margin) {
    // Converts dp to pixels, rounding half up for positive values; for example, 3 dp at density
    // 1.5 gives (int)(4.5 + 0.5) = 5.
    int resolvedMargin = (int) ((margin * getResources().getDisplayMetrics().density) + 0.5f);
    helper.margin = resolvedMargin;
  }

  /**
   * Returns the current margin
   */
  public int getMargin() {
    return helper.margin;
  }

  /**
   * Set whether widgets with visibility == View.GONE should be considered.
   *
   * @param allowsGoneWidget true if you want to consider the View.GONE state
   */
  public void setAllowsGoneWidget(boolean allowsGoneWidget) {
    helper.allowsGoneWidget = allowsGoneWidget;
  }

  /**
   * Indicate whether the barrier allows gone widget in the calculation
   *
   * @return true if gone widget are included
   */
  public boolean getAllowsGoneWidget() {
    return helper.allowsGoneWidget;
  }

  public final void applyToWidget(LayoutWidget widget, int resolvedType, boolean isRtl) {
    // Stored types other than 5 and 6 do not pass through: the caller's resolvedType is kept as
    // given.
    this.resolvedType = resolvedType;
    final int currentType = getType();
    // Types 5 and 6 resolve to a side that depends on the layout direction.
    if (isRtl) {
      if (currentType == 5) {
        this.resolvedType = 1;
      } else if (currentType == 6) {
        this.resolvedType = 0;
      }
    } else {
      if (currentType == 5) {
        this.resolvedType = 0;
      } else if (currentType == 6) {
        this.resolvedType = 1;
      }
    }
    // Other widget types are left untouched, though resolvedType has still been updated.
    if (widget instanceof BarrierWidget) {
      ((BarrierWidget) widget).barrierType = this.resolvedType;
    }
  }
}
