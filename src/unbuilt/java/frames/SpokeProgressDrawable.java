/*
 * Progress drawable made of twelve parts arranged like clock spokes. createStates builds the parts
 * with start delays staggered by 100 per part. onBoundsChange gives every part the same square at
 * the top of the bounds. drawStates then rotates the canvas around the centre for each part, which
 * spreads the parts around a ring.
 */
package frames;

import android.graphics.Canvas;
import android.graphics.Rect;

public final class SpokeProgressDrawable extends BaseDrawable {
    public final int style;

    public SpokeProgressDrawable(int style) {
        this.style = style;
    }

    @Override
    public final void drawStates(Canvas canvas) {
        for (int i = 0; i < getCount(); i++) {
            AnimatorState part = getState(i);
            int sc = canvas.save();
            // This is integer math. With 12 parts, part i turns by 30*i degrees. restoreToCount
            // undoes the turn before the next part is drawn.
            canvas.rotate(360 * i / getCount(), getBounds().centerX(), getBounds().centerY());
            part.draw(canvas);
            canvas.restoreToCount(sc);
        }
    }

    @Override
    public final AnimatorState[] createStates() {
        switch (style) {
            // Style 0 builds kind-1 parts that start at phase 0.
            case 0: {
                LoaderPart[] stateArr = new LoaderPart[12];
                for (int i = 0; i < 12; i++) {
                    LoaderPart part = new LoaderPart(1, false);
                    float f = 0f;
                    part.setPhase(f);
                    stateArr[i] = part;
                    // Each spoke starts a little later than the previous one.
                    part.startDelay = i * 100;
                }
                return stateArr;
            }
            // Any other style builds kind-3 parts that start fully transparent.
            default: {
                LoaderPart[] stateArr2 = new LoaderPart[12];
                for (int j = 0; j < 12; j++) {
                    LoaderPart part2 = new LoaderPart(3, false);
                    part2.setAlpha(0);
                    stateArr2[j] = part2;
                    part2.startDelay = j * 100;
                }
                return stateArr2;
            }
        }
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        Rect bounds2 = AnimatorState.insetBounds(bounds);
        // Half-width of a spoke: the circumference shared out over all spokes.
        int spokeLength = (int) ((((double) bounds2.width()) * 3.141592653589793d) / 3.5999999046325684d / getCount());
        // Every part gets a square of side 2*spokeLength, centred horizontally and pinned to the
        // top of the inset bounds. For example, an inset width of 120 gives 120*π/3.6/12, about
        // 8.73, which is truncated to 8, so each square is 16 wide.
        int lPos = bounds2.centerX() - spokeLength;
        int rPos = bounds2.centerX() + spokeLength;
        for (int i = 0; i < getCount(); i++) {
            AnimatorState part = getState(i);
            int top = bounds2.top;
            part.setFrame(lPos, top, rPos, (spokeLength * 2) + top);
        }
    }
}
