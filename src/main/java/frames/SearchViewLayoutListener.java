/*
 * Sizes and offsets a SearchView's suggestion drop-down whenever the observed view is laid out, so
 * the list lines up with the anchor view and the search field's padding. For the default kind,
 * target must be a SearchView. The result depends on layout direction and on whether the view is
 * iconified by default, which adds extra padding.
 */
package frames;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;

import com.esuper.file.explorer.R;

public final class SearchViewLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public SearchViewLayoutListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        switch(this.kind) {
            case 0:
                throw null;
            default:
                SearchView searchView = (SearchView) this.target;
                AutoCompleteTextView searchSrcTextView = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
                View anchorView = searchView.findViewById(searchSrcTextView.getDropDownAnchor());
                // A width of 1 or less counts as not yet laid out and leaves the drop-down
                // unchanged.
                if (anchorView.getWidth() > 1) {
                    Resources r = searchView.getContext().getResources();
                    int searchPadding = searchView.findViewById(androidx.appcompat.R.id.search_plate).getPaddingLeft();
                    Rect dropDownRect = new Rect();
                    boolean initialized = ReflectionState.initialized;
                    boolean isLayoutRtl;
                    if (searchView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                        isLayoutRtl = true;
                    } else {
                        isLayoutRtl = false;
                    }

                    int extraPadding;
                    // When the search view is iconified by default, two dimension resources are summed into extra
                    // padding; otherwise the extra padding is 0.
                    if (searchView.isIconfiedByDefault()) {
                        extraPadding = r.getDimensionPixelSize(R.dimen.aa);
                        extraPadding += r.getDimensionPixelSize(R.dimen.ab);
                    } else {
                        extraPadding = 0;
                    }

                    searchSrcTextView.getDropDownBackground().getPadding(dropDownRect);
                    int paddingLeft = dropDownRect.left;
                    // In RTL the offset only cancels the background's left padding. In LTR it is
                    // the search padding minus the background's left padding and the extra
                    // padding, so values of 16, 8 and 0 give 8.
                    int dropDownPadding = isLayoutRtl ? -paddingLeft : searchPadding - (paddingLeft + extraPadding);
                    searchSrcTextView.setDropDownHorizontalOffset(dropDownPadding);
                    // Anchor width widened by the background's left and right padding plus the
                    // extra padding, minus the search padding. For example, 300 + 8 + 8 + 0 - 16
                    // gives 300.
                    searchSrcTextView.setDropDownWidth(
                            anchorView.getWidth() + dropDownRect.left + dropDownRect.right + extraPadding - searchPadding);
                }
                return;
        }
    }
}
