/*
 * Sets spacing for RecyclerView items. Every item gets a top offset of R.dimen.ez, and only items
 * whose adapter position falls in the same pair as spanCount also get a bottom offset of the same
 * size.
 */
package frames;

import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.ui.navigation.MultiWindowActivity;

public final class RecyclerSpacingDecoration extends RecyclerView.ItemDecoration {
   public final MultiWindowActivity activity;
   public final int spanCount;

   public RecyclerSpacingDecoration(MultiWindowActivity homeActivity, int i) {
      this.activity = homeActivity;
      this.spanCount = i;
   }

   @Override
   public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
      super.getItemOffsets(rect, view, recyclerView, state);
      int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
      AppCompatActivity activity = this.activity;
      // The top offset replaces whatever the superclass call wrote into rect.top.
      rect.top = activity.getResources().getDimensionPixelSize(R.dimen.ez);
      // Halves are compared with integer division, so with spanCount 4 only positions 4 and 5 get
      // the bottom offset; a detached view's position of -1 halves to 0 and matches when spanCount
      // is 0 or 1.
      if (this.spanCount / 2 == childAdapterPosition / 2) {
         rect.bottom = activity.getResources().getDimensionPixelSize(R.dimen.ez);
      }
   }
}
