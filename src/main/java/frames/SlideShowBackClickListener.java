/*
 * Click listener that hands a tap to the hosting activity's OnBackPressedDispatcher, so the back
 * callbacks registered there handle it as they would a system back press.
 */
package frames;

import android.view.View;

import com.selvinex.filemanager.module.fragment.PPTSlideShowFragment;

public final class SlideShowBackClickListener implements View.OnClickListener {
    public final PPTSlideShowFragment fragment;

    public SlideShowBackClickListener(PPTSlideShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // click arrives.
        this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
