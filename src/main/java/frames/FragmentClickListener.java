/*
 * Opens the fragment's page by asking its parent fragment, when that parent is a PageNavigator, to
 * navigate with an OpenPageAction built from pageData.
 */
package frames;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentClickListener implements View.OnClickListener {
   public final ChildPageFragment fragment;

   public FragmentClickListener(ChildPageFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      ChildPageFragment fragment = this.fragment;
      Fragment parent = fragment.getParentFragment();
      // Any other parent, or no parent, is treated as null, so the click then does nothing.
      if (!(parent instanceof PageNavigator)) {
         parent = null;
      }

      PageNavigator navigator = (PageNavigator)parent;
      if (navigator != null) {
         navigator.navigate(new OpenPageAction(fragment.pageData));
      }

   }
}
