/*
 * Supplies a CarouselLayoutManager's parent edges for one of two orientations. Orientation 0
 * insets left and right by padding and spans the full height. Any other value insets top and
 * bottom and spans the full width.
 */
package frames;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselOrientationHelper extends LayoutBoundsHelper {
  public final CarouselLayoutManager layoutManager;
  public final int orientation;

  public CarouselOrientationHelper(CarouselLayoutManager layoutManager, int i) {
    // orientationRec passes 0 for orientation 1 and 1 for every other value, so 0 gives 1 and 5
    // gives 1.
    super(orientationRec(i), 1);

    this.orientation = i;

    this.layoutManager = layoutManager;
  }

  private static int orientationRec(int i) {
    if (i != 1) {
      return 1;
    } else {
      return 0;
    }
  }

  @Override
  public int getParentBottom() {
    switch (this.orientation) {
      case 0:
        return this.layoutManager.getHeight();
      default:
        return this.layoutManager.getHeight() - this.layoutManager.getPaddingBottom();
    }
  }

  @Override
  public int getParentLeft() {
    switch (this.orientation) {
      case 0:
        return this.layoutManager.getPaddingLeft();
      default:
        return 0;
    }
  }

  @Override
  public int getParentRight() {
    switch (this.orientation) {
      case 0:
        return this.layoutManager.getWidth() - this.layoutManager.getPaddingRight();
      default:
        return this.layoutManager.getWidth();
    }
  }

  @Override
  public int getParentStart() {
    switch (this.orientation) {
      case 0:
        return 0;
      default:
        // Start is the full width when n() returns true; otherwise start is 0.
        if (this.layoutManager.n()) {
          return this.layoutManager.getWidth();
        } else {
          return 0;
        }
    }
  }

  @Override
  public int getParentTop() {
    switch (this.orientation) {
      case 0:
        return 0;
      default:
        return this.layoutManager.getPaddingTop();
    }
  }
}
