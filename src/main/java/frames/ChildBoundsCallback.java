/*
 * What a bounds check asks of a list's layout: its children and their edges with margins, and the
 * top and bottom of its usable area (RecyclerView's ViewBoundsCheck callback).
 */
package frames;

import android.view.View;

public interface ChildBoundsCallback {
    View getChildAt2(int position);

    int getTopPadding();

    int getVisibleHeight();

    int getDecoratedTopWithMargin(View view);

    int getDecoratedBottomWithMargin(View view);
}
