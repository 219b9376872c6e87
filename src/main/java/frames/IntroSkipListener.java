/*
 * Handles a skip click on the intro. It runs the fragment's callback if one is set, then hides the
 * intro ViewPager2 found in the host activity.
 */
package frames;

import android.app.Activity;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.esuper.file.explorer.R;

public final class IntroSkipListener implements View.OnClickListener {
    public final IntroCloseFragment fragment;

    public IntroSkipListener(IntroCloseFragment introCloseFragment) {
        this.fragment = introCloseFragment;
    }

    @Override
    public final void onClick(View v) {
        IntroCloseFragment introCloseFragment = this.fragment;
        kotlin.jvm.functions.Function0 onSkipClicked = introCloseFragment.callback;
        if (onSkipClicked != null) {
            onSkipClicked.invoke();
        }
        Activity activity = introCloseFragment.getActivity();
        // getActivity() is null once the fragment is detached; in that case only the callback
        // runs.
        if (activity != null) {
            ViewPager2 viewPager2 = (ViewPager2) activity.findViewById(R.id.introViewPager);
            if (viewPager2 != null) {
                // View.GONE, so the pager is removed from layout rather than only made
                // invisible.
                viewPager2.setVisibility(View.GONE);
            }
        }
    }
}
