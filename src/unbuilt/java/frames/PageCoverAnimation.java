/*
 * Draws a cover-style page turn for ReadView, translating two page bitmaps by the finger's
 * horizontal offset, one page width apart. onAnimStart turns the remaining distance into a
 * horizontal scroll starting at the touch point. onDraw renders each frame while the animation
 * runs. onStop fills the page for the current direction unless isMoving is set. The direction,
 * isMoving, pageWidth and the bitmaps come from PageAnimation.
 */
package frames;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.github.solvolix.ui.book.read.page.ReadView;
import com.github.solvolix.ui.book.read.page.entities.PageDirection;

public final class PageCoverAnimation extends PageAnimation {
    public final Matrix matrix;

    public PageCoverAnimation(ReadView view) {
        super(view);
        this.matrix = new Matrix();
    }

    @Override
    public final void onAnimStart(int i) {
        // For directions other than ordinal 2, isMoving scrolls the offset back to zero and
        // otherwise on to a full page width. With pageWidth 1080, startX 900 and touchX 600, the
        // offset is -300, giving a distance of 300 or 1380.
        int ordinal = this.direction.ordinal();
        ReadView view = this.view;
        float distanceX;
        if (ordinal != 2) {
            if (this.isMoving) {
                distanceX = -(view.getTouchX() - view.getStartX());
            } else {
                distanceX = this.pageWidth - (view.getTouchX() - view.getStartX());
            }
        } else if (this.isMoving) {
            float distance = (this.pageWidth - view.getStartX()) + view.getTouchX();
            float pageWidth = this.pageWidth;
            if (distance > pageWidth) {
                distance = pageWidth;
            }
            distanceX = pageWidth - distance;
        } else {
            float touchX = view.getTouchX();
            distanceX = -((this.pageWidth - view.getStartX()) + touchX);
        }
        startScroll((int) view.getTouchX(), 0, (int) distanceX, 0, i);
    }

    @Override
    public final void onStop() {
        if (!this.isMoving) {
            this.view.fillPage(this.direction);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float touchX = this.view.getTouchX() - this.view.getStartX();
        // Nothing is drawn while the finger drags against the direction, meaning rightwards on
        // NEXT or leftwards on PREV.
        if ((this.direction != PageDirection.NEXT || !(touchX > 0.0f)) && (this.direction != PageDirection.PREV || !(touchX < 0.0f))) {
            // Shifting the offset one page width toward zero positions the pages; an offset of 300
            // on a 1080-wide page becomes −780.
            float f = this.pageWidth;
            if (touchX > 0.0f) {
                touchX -= f;
            } else {
                touchX += f;
            }
            if (this.isRunning) {
                // One Matrix is reused, and setTranslate replaces its whole state before each
                // bitmap, so no translation carries over.
                Matrix matrix = this.matrix;
                if (this.direction == PageDirection.PREV) {
                    matrix.setTranslate(this.pageWidth + touchX, 0.0f);
                    Bitmap bitmap = this.curBitmap;
                    if (bitmap != null) {
                        canvas.drawBitmap(bitmap, matrix, null);
                    }
                    matrix.setTranslate(touchX, 0.0f);
                    Bitmap bitmap2 = this.prevBitmap;
                    if (bitmap2 != null) {
                        canvas.drawBitmap(bitmap2, matrix, null);
                        return;
                    }
                    return;
                }
                if (this.direction == PageDirection.NEXT) {
                    matrix.setTranslate(touchX, 0.0f);
                    Bitmap bitmap3 = this.nextBitmap;
                    if (bitmap3 != null) {
                        canvas.drawBitmap(bitmap3, matrix, null);
                    }
                    matrix.setTranslate(touchX - this.pageWidth, 0.0f);
                    Bitmap bitmap4 = this.curBitmap;
                    if (bitmap4 != null) {
                        canvas.drawBitmap(bitmap4, matrix, null);
                    }
                }
            }
        }
    }
}
