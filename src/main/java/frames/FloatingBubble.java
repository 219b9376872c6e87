/*
 * A bubble that floats over other apps in its own window: it draws its bitmap, and moveTo moves
 * its window. Its registration point is where its window stands now; stackOffset grows by a step
 * each time BubbleAnimator merges another bubble into it.
 */
package frames;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.WindowManager;

public class FloatingBubble extends View {
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams params;
    public Bitmap bitmap;
    public int stackOffset;

    public FloatingBubble(Context context, WindowManager windowManager, WindowManager.LayoutParams params, Bitmap bitmap) {
        super(context);
        this.windowManager = windowManager;
        this.params = params;
        this.bitmap = bitmap;
    }

    public int getRegistrationX() {
        return params.x;
    }

    public int getRegistrationY() {
        return params.y;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void moveTo(int x, int y) {
        params.x = x;
        params.y = y;
        if (bitmap != null) {
            params.width = bitmap.getWidth();
            params.height = bitmap.getHeight();
        }
        if (isAttachedToWindow()) {
            windowManager.updateViewLayout(this, params);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, 0f, 0f, null);
        }
    }
}
