/*
 * Relays a focus change from a search view's inner view to the focus listener set on that search
 * view, if one is set.
 */
package frames;

import android.view.View;

import androidx.appcompat.widget.SearchView;

/**
 * Forwards focus changes to the search view's query text focus listener.
 */
public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final SearchView searchView;

    public SearchFocusListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SearchView searchView = this.searchView;
        View.OnFocusChangeListener listener = searchView.mOnQueryTextFocusChangeListener;
        if (listener != null) {
            // The search view, not the view whose focus changed, is reported as the source.
            listener.onFocusChange(searchView, hasFocus);
        }
    }
}
