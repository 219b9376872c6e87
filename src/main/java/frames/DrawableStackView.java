/*
 * Draws a list of child views stacked top to bottom, with an optional divider drawable after each
 * one. Layout places every child at the origin with its measured size. dispatchDraw creates the
 * vertical positions by translating the canvas, so children are never laid out at their stacked
 * offsets. children must be set before layout or drawing.
 */
package frames;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;

public final class DrawableStackView extends View{
    public ArrayList children;
    public Drawable divider;
    public int dividerWidth;
    public int dividerHeight;

    public DrawableStackView(Context context) {
        super(context);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        ArrayList arrayList = this.children;
        canvas.save();
        Drawable drawable = this.divider;
        if (drawable != null) {
            // Bounds are set once at the origin. The translations below move the canvas, so the
            // same bounds draw under each child.
            drawable.setBounds(0, 0, this.dividerWidth, this.dividerHeight);
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            View view = (View) arrayList.get(i);
            view.draw(canvas);
            // Example: children of heights 40 and 60 with dividerHeight 2 draw at y 0 and 42, with
            // dividers at y 40 and 102.
            canvas.translate(0.0f, (float) view.getMeasuredHeight());
            Drawable drawable2 = this.divider;
            if (drawable2 != null) {
                drawable2.draw(canvas);
            }
            // The divider gap is added even when divider is null, and after the last child too.
            canvas.translate(0.0f, (float) this.dividerHeight);
        }
        // Undoes all the translations so later drawing starts at the view's own origin.
        canvas.restore();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        ArrayList arrayList = this.children;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            View view = (View) arrayList.get(i);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
    }
}
