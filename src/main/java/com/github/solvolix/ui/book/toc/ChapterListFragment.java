/*
 * The reader's chapter list page: its rows and the contents model shared with the bookmarks;
 * ActionRunner kind 12 redraws the rows and refreshes the model. The reader's screens are not in
 * the first commit.
 */
package com.github.solvolix.ui.book.toc;

import androidx.fragment.app.Fragment;
import frames.BookmarkAdapter;
import androidx.lifecycle.ViewModelProvider;

import kotlin.reflect.KProperty;

public class ChapterListFragment extends Fragment {
    public static final KProperty[] delegatedProperties = new KProperty[0];

    private final BookmarkAdapter adapter = new BookmarkAdapter();

    public BookmarkAdapter getAdapter() {
        return adapter;
    }

    public TocViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(TocViewModel.class);
    }
}
