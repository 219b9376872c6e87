/*
 * Stand-in for AndroidSVG's renderer (minified name, which the library's published build does not
 * carry), as far as its text drawing (SvgTextSpan) uses it: the canvas it draws on (a) and its
 * current drawing state (c): whether text is filled and stroked, with which paints, and whether
 * what is drawn now is visible (T()).
 */
package com.caverock.androidsvg;

import android.graphics.Canvas;
import android.graphics.Paint;

public class l {
    public Canvas a;
    public final State c = new State();

    public l(Canvas canvas) {
        this.a = canvas;
    }

    /** Whether the current element is visible; an invisible one is laid out but not drawn. */
    public boolean T() {
        return c.visible;
    }

    /** The renderer's current drawing state. */
    public static class State {
        public boolean hasFill = true;
        public boolean hasStroke;
        public boolean visible = true;
        public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public State() {
            fillPaint.setStyle(Paint.Style.FILL);
            strokePaint.setStyle(Paint.Style.STROKE);
        }
    }
}
