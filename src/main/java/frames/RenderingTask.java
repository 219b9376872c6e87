/*
 * A request to render part of a PDF page: the page, the output size in pixels and the part of the
 * page (relative bounds, 0 to 1) to draw.
 */
package frames;

import android.graphics.RectF;

public final class RenderingTask {
    public final int page;
    public final float width;
    public final float height;
    public final RectF bounds;
    public final boolean thumbnail;

    public RenderingTask(int page, float width, float height, RectF bounds, boolean thumbnail) {
        this.page = page;
        this.width = width;
        this.height = height;
        this.bounds = bounds;
        this.thumbnail = thumbnail;
    }
}
