package frames;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the thumbnail strip: a small gap between thumbnails, and room before the first and after
 * the last so that each of them can be scrolled to the middle of the strip.
 */
public final class GalleryItemDecoration extends RecyclerView.ItemDecoration {
    public final MediaCatalog catalog;
    public final int gap;

    public GalleryItemDecoration(Context context, MediaCatalog catalog) {
        this.catalog = catalog;
        this.gap = (int) (2 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int edge = Math.max(gap, (parent.getWidth() - view.getLayoutParams().width) / 2);
        outRect.left = position == 0 ? edge : gap;
        outRect.right = position == catalog.getCount() - 1 ? edge : gap;
    }
}
