/*
 * The canvas that a render pass draws on.
 */
package frames;

import android.graphics.Canvas;

public class RenderContext {
    public Canvas canvas;

    public RenderContext(Canvas canvas) {
        this.canvas = canvas;
    }
}
