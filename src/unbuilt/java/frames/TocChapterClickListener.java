/*
 * Opens the chapter of a tapped table-of-contents row in the reader. The row's layout position
 * indexes the chapter list held in the fragment's state, and a matching chapter is opened through
 * the reading activity's view model.
 */
package frames;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.github.solvolix.data.entities.BookChapter;
import com.github.solvolix.ui.book.read.ReadBookActivity;
import com.github.solvolix.ui.book.read.ReadBookViewModel;
import com.github.solvolix.ui.book.toc.TocFragment;

import java.util.List;

public final class TocChapterClickListener implements View.OnClickListener {
  public final BindingViewHolder viewHolder;
  public final TocFragment tocFragment;

  public TocChapterClickListener(TocFragment tocFragment, BindingViewHolder viewHolder) {
    this.tocFragment = tocFragment;
    this.viewHolder = viewHolder;
  }

  @Override
  public final void onClick(View view) {
    int position = this.viewHolder.getLayoutPosition();
    TocFragment toc = this.tocFragment;
    List chapters = ((TocState) toc.state.getValue()).chapters;
    chapters.getClass();
    // When no chapter comes back for the position, the click does nothing.
    BookChapter chapter = (BookChapter) jz0.getOrNull(position, chapters);
    if (chapter != null) {
      Fragment fragment = toc.fragment;
      fragment.getClass();
      FragmentActivity activity = fragment.getActivity();
      ReadBookActivity readActivity;
      // The click acts only when the hosting activity is a ReadBookActivity.
      if (activity instanceof ReadBookActivity) {
        readActivity = (ReadBookActivity) activity;
      } else {
        readActivity = null;
      }

      if (readActivity != null) {
        int index = chapter.getIndex();
        ReadBookViewModel viewModel = readActivity.getViewModel();
        int chapterPos = 0;
        // Opens the chapter at position 0, with mask 4 leaving the third parameter at its default;
        // a shown menu is then hidden.
        ReadBookViewModel.openChapter$default(viewModel, index, chapterPos, 4);
        if (readActivity.isMenuShown) {
           readActivity.getBinding().readMenu.hide();
        }
      }
    }

  }
}
