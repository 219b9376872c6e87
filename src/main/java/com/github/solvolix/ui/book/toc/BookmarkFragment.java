/*
 * The reader's bookmarks page: its rows (adapterDelegate, made on first use) and the contents
 * model shared with the chapter list; ActionRunner kind 11 redraws the rows and refreshes the
 * model. The reader's screens are not in the first commit.
 */
package com.github.solvolix.ui.book.toc;

import androidx.fragment.app.Fragment;
import frames.BookmarkAdapter;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;

public class BookmarkFragment extends Fragment {
    public static final KProperty[] delegatedProperties = new KProperty[0];

    public final Lazy adapterDelegate = LazyKt.lazy(BookmarkAdapter::new);

    public TocViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(TocViewModel.class);
    }
}
