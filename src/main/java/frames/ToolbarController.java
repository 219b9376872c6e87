package frames;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces a list's rows: each row gets spacing dp above it, the first row startOffset dp instead.
 */
public final class ToolbarController extends RecyclerView.ItemDecoration {
    public final float density;
    public int startOffset;
    public int spacing;

    public ToolbarController(Context context) {
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public void setStartOffset(int startOffset) {
        this.startOffset = startOffset;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int dp = parent.getChildAdapterPosition(view) == 0 ? startOffset : spacing;
        outRect.top = (int) (dp * density);
    }
}
