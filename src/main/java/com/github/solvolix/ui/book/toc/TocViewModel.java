/*
 * The reader's table of contents pages' shared model (BookmarkFragment, ChapterListFragment):
 * its state tells them to show their rows again. The reader's screens are not in the first commit.
 */
package com.github.solvolix.ui.book.toc;

import androidx.lifecycle.ViewModel;

public class TocViewModel extends ViewModel {
    public final TocListState state = new TocListState();
}
