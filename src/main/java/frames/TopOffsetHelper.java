/*
 * Moves a view so its top is topOffset pixels from initialTop and its left is back at initialLeft,
 * applying only the difference from where it is now.
 */
package frames;

import android.view.View;

import java.util.WeakHashMap;

public final class TopOffsetHelper {
   public final View view;
   public int initialLeft;
   public int initialTop;
   public int topOffset;

   public TopOffsetHelper(View view) {
      this.view = view;
   }

   public final void applyOffsets() {
      int topOffset = this.topOffset;
      View view = this.view;
      // For example, initialTop 100, current top 130 and topOffset 50 give a delta of 20, which
      // puts the top at 150.
      int delta = topOffset - (view.getTop() - this.initialTop);
      view.offsetTopAndBottom(delta);
      view.offsetLeftAndRight(0 - (view.getLeft() - this.initialLeft));
   }

   /**
    * Returns whether the offset changed; an equal value skips reapplying.
    */
   public final boolean setTopOffset(int offset) {
      if (this.topOffset != offset) {
         this.topOffset = offset;
         this.applyOffsets();
         return true;
      } else {
         return false;
      }
   }
}
