/*
 * A rendered part of a PDF page: its bitmap and where on the page it lies.
 */
package frames;

import android.graphics.Bitmap;
import android.graphics.RectF;

public final class PagePart {
    public final int page;
    public final Bitmap bitmap;
    public final RectF bounds;
    public final boolean thumbnail;

    public PagePart(int page, Bitmap bitmap, RectF bounds, boolean thumbnail) {
        this.page = page;
        this.bitmap = bitmap;
        this.bounds = bounds;
        this.thumbnail = thumbnail;
    }
}
