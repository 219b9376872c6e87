/*
 * Animated loading indicator whose kind, fixed at construction, selects one of several layouts.
 * createDrawables builds the child parts for that kind, setDelays staggers their start,
 * onBoundsChange places each child inside a square clipped from the bounds, drawChildren draws
 * them, and createAnimator supplies the drawable's own animator. A kind with no case in a method
 * falls back to the base class. Several cases index children 0, 1 or 2 directly, so they rely on
 * createDrawables having produced at least that many parts for the same kind.
 */
package frames;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.animation.LinearInterpolator;

public final class LoaderDrawable extends BaseDrawable {
  public final int kind;

  public LoaderDrawable(int kind) {
      super();
      this.kind = kind;
  }

  private void applyEmpty(AnimatorState... imageStates) {
  }

  @Override
  public ValueAnimator createAnimator() {
      switch (kind) {
          case 0:
              // Kind 0 animates the ROTATE property from 0 to 360 over 2000 ms at constant speed,
              // giving one full turn per cycle.
              float[] output = new float[]{0.0F, 1.0F};
              AnimatorBuilder bb = new AnimatorBuilder(this);
              Integer[] i_values = new Integer[]{Integer.valueOf(0), Integer.valueOf(360)};
              bb.intValues(output, AnimatorState.ROTATE, i_values);
              bb.duration = 2000L;
              bb.interpolator = new LinearInterpolator();
              return bb.build();
          default:
              return super.createAnimator();
      }
  }

  @Override
  public void drawChildren(Canvas canvas) {
      switch (kind) {
          case 3: {
              // Kind 3 draws each part rotated about the square's centre by 90 * i + 45 degrees
              // (45, 135, 225 and 315 for four parts), which spreads parts that were all laid out
              // in the same top-left box around the centre.
              Rect bounds = AnimatorState.clipSquare(this.getBounds());
              for (int i = 0; i < this.getChildCount(); ++i) {
                  // Saving and restoring per part keeps each rotation from adding onto the next
                  // part's rotation.
                  int saveCount = canvas.save();
                  canvas.rotate((float) (90 * i + 45), (float) bounds.centerX(), (float) bounds.centerY());
                  this.getChild((int) i).draw(canvas);
                  canvas.restoreToCount(saveCount);
              }
              return;
          }
          default:
              super.drawChildren(canvas);
              break;
      }
  }

  @Override
  public void setDelays(AnimatorState... parts) {
      switch (kind) {
          case 0:
              // Kinds 0 and 2 delay only the second part, by 1000 ms. This needs at least two
              // parts, which createDrawables gives both kinds.
              parts[1].animationDelay = 1000;
              return;
          case 2:
              parts[1].animationDelay = 1000;
              return;
          case 4:
              for(int i = 0; i < parts.length; ++i) {
                  // Kinds 4 and 5 stagger parts by 200 ms steps, so their three parts start at
                  // 200, 400 and 600 ms.
                  parts[i].animationDelay = (i + 1) * 200;
              }

              return;
          case 5:
              for(int i = 0; i < parts.length; ++i) {
                  parts[i].animationDelay = (i + 1) * 200;
              }

              return;
          case 6:
              // Kind 6 leaves the first part's delay unchanged, sets the other two to 160 and 320
              // ms, and then falls through to default, which only returns.
              parts[1].animationDelay = 160;
              parts[2].animationDelay = 320;
          default:
              return;
      }

  }

  @Override
  public final AnimatorState[] createDrawables() {
      RotatingPart[] rotating;
      Object first;
      int index;
      // Each kind returns a fresh array. Kinds 0, 2 and 7 get 2 parts, kind 1 gets 9, kind 3 gets
      // 4, kinds 4, 5 and 6 get 3, and any other kind gets 5.
      switch (kind) {
          case 0: {
              first = new LoaderPart(0);
              LoaderPart second = new LoaderPart(0);
              return new AnimatorState[]{ (AnimatorState) first, second};
          }
          case 1: {
              // Delays follow row order, so cell 6 (bottom-left) starts at 0 ms and cell 2
              // (top-right) at 400 ms, while the diagonal cells 0, 4 and 8 share 200 ms. The wave
              // runs from bottom-left to top-right.
              int[] delays = new int[]{200, 300, 400, 100, 200, 300, 0, 100, 200};
              RotatingPart[] grid = new RotatingPart[9];

              for(index = 0; index < 9; ++index) {
                  grid[index] = new RotatingPart(0);
                  grid[index].animationDelay = delays[index];
              }

              return grid;
          }
          case 2: {
              first = new LoaderPart(2);
              LoaderPart second = new LoaderPart(2);
              return new AnimatorState[]{ (AnimatorState) first, second};
          }
          case 3:
              // Kind 3 parts start fully transparent and flipped to -180 on rotateX, and each
              // waits 300 ms longer than the previous one: 0, 300, 600 and 900 ms.
              rotating = new RotatingPart[4];
              for(index = 0; index < 4; ++index) {
                  rotating[index] = new RotatingPart(1);
                  rotating[index].setAlpha(0);
                  rotating[index].rotateX = -180;
                  rotating[index].animationDelay = index * 300;
              }
              return rotating;
          case 4: {
              first = new LoaderPart(4);
              LoaderPart second = new LoaderPart(4);
              LoaderPart third = new LoaderPart(4);
              return new AnimatorState[]{ (AnimatorState) first, second, third};
          }
          case 5: {
              first = new PlainPart();
              PlainPart second = new PlainPart();
              PlainPart third = new PlainPart();
              return new AnimatorState[]{ (AnimatorState) first,  second, (AnimatorState) third};
          }
          case 6: {
              first = new LoaderPart(6);
              LoaderPart second = new LoaderPart(6);
              LoaderPart third = new LoaderPart(6);
              return new AnimatorState[]{ (AnimatorState) first,  second,  third};
          }
          case 7: {
              first = new FadingPart(0);
              FadingPart second = new FadingPart(3);
              return new AnimatorState[]{ (AnimatorState) first, second};
          }
          default:
              // Every kind outside 0 to 7 gets five parts squashed to 0.4 vertically and delayed
              // 600, 700, 800, 900 and 1000 ms. Kind 8's layout in onBoundsChange spreads these
              // parts across the square.
              rotating = new RotatingPart[5];

              for(index = 0; index < 5; ++index) {
                  rotating[index] = new RotatingPart(3);
                  rotating[index].scaleY = 0.4F;
                  rotating[index].animationDelay = index * 100 + 600;
              }

              return rotating;
      }
  }

  @Override
  public void onBoundsChange(Rect bounds) {
      switch (kind) {
          case 0: {
              super.onBoundsChange(bounds);
              Rect square = AnimatorState.clipSquare(bounds);
              // Both parts take 60% of the square's side and sit against its right edge, one at
              // the top and one at the bottom. For a 100 px square at the origin they are
              // (40,0)-(100,60) and (40,40)-(100,100).
              int size = (int)((float)square.width() * 0.6F);
              AnimatorState topPart = this.getChild(0);
              topPart.setDrawBounds(square.right - size, square.top, square.right, square.top + size);
              AnimatorState bottomPart = this.getChild(1);
              bottomPart.setDrawBounds(square.right - size, square.bottom - size, square.right, square.bottom);
              return;
          }
          case 1: {
              super.onBoundsChange(bounds);
              Rect square = AnimatorState.clipSquare(bounds);
              // Cells use 33% of the side, truncated, so a 100 px square gives 33 px cells filled
              // row by row, and cell 4 sits at (33,33)-(66,66). The last pixel row and column stay
              // uncovered.
              int cellWidth = (int)((float)square.width() * 0.33F);
              int cellHeight = (int)((float)square.height() * 0.33F);

              for(int i = 0; i < this.getChildCount(); ++i) {
                  int column = i % 3;
                  int row = i / 3;
                  int left = square.left + column * cellWidth;
                  int top = square.top + row * cellHeight;
                  this.getChild(i).setDrawBounds(left, top, left + cellWidth, top + cellHeight);
              }

              return;
          }
          case 3: {
              super.onBoundsChange(bounds);
              Rect square = AnimatorState.clipSquare(bounds);
              // Every part gets the same top-left quarter plus one pixel. Its pivot is read from
              // drawBounds after setDrawBounds, so the pivot sits at that box's bottom-right near
              // the centre. For a 100 px square at the origin the box is (0,0)-(51,51) and the
              // pivot is (51,51).
              int size = Math.min(square.width(), square.height());
              int right = square.left + size / 2 + 1;
              int bottom = square.top + size / 2 + 1;

              for(int i = 0; i < this.getChildCount(); ++i) {
                  AnimatorState part = this.getChild(i);
                  part.setDrawBounds(square.left, square.top, right, bottom);
                  part.pivotX = part.drawBounds.right;
                  part.pivotY = part.drawBounds.bottom;
              }

              return;
          }
          case 6: {
              super.onBoundsChange(bounds);
              Rect square = AnimatorState.clipSquare(bounds);
              // The three parts have a diameter of a quarter of the side, are centred vertically,
              // and start at thirds of the width. For a 120 px square the radius is 15, the lefts
              // are 0, 40 and 80, and each part is 30 px wide.
              int radius = square.width() / 8;
              int top = square.centerY() - radius;
              int bottom = square.centerY() + radius;

              for(int i = 0; i < this.getChildCount(); ++i) {
                  int left = square.left + square.width() * i / 3;
                  this.getChild(i).setDrawBounds(left, top, left + radius * 2, bottom);
              }

              return;
          }
          case 7: {
              // Only this kind passes the clipped square to the base class instead of the raw
              // bounds. Both parts get the same quarter-size box at the top-left, which is
              // (0,0)-(25,25) for a 100 px square.
              Rect square = AnimatorState.clipSquare(bounds);
              super.onBoundsChange(square);

              for(int i = 0; i < this.getChildCount(); ++i) {
                  AnimatorState part = this.getChild(i);
                  int left = square.left;
                  int top = square.top;
                  int quarterWidth = square.width() / 4;
                  int partTop = square.top;
                  part.setDrawBounds(left, top, left + quarterWidth, partTop + square.height() / 4);
              }

              return;
          }
          case 8: {
              super.onBoundsChange(bounds);
              Rect square = AnimatorState.clipSquare(bounds);
              // The width is split into one slot per child, and each bar starts a fifth of a slot
              // in. With five parts and a 100 px square, the slot is 20 and barWidth is 100 / 5 *
              // 3 / 5 = 12, so bar 0 spans 4 to 16 and bar 1 spans 24 to 36.
              int slot = square.width() / this.getChildCount();
              int barWidth = square.width() / 5 * 3 / 5;

              for(int i = 0; i < this.getChildCount(); ++i) {
                  int left = square.left + slot * i;
                  this.getChild(i).setDrawBounds(left + slot / 5, square.top, left + slot / 5 + barWidth, square.bottom);
              }

              return;
          }
          default:
              super.onBoundsChange(bounds);
      }
  }
}
