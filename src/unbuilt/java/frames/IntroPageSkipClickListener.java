/*
 * Handles the skip button on an intro page. It first runs the page fragment's onSkip action if one
 * is set, then hides the intro ViewPager2 in the hosting activity. If the fragment is detached or
 * the pager is missing, nothing is hidden.
 */
package frames;

import android.app.Activity;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.esuper.file.explorer.R;

public final class IntroPageSkipClickListener implements View.OnClickListener {
    public final IntroPageFragment owner;

    public IntroPageSkipClickListener(IntroPageFragment introPageFragment) {
        this.owner = introPageFragment;
    }

    @Override
    public final void onClick(View view) {
        IntroPageFragment introPageFragment = this.owner;
        kotlin.jvm.functions.Function0 action = introPageFragment.onSkip;
        if (action != null) {
            action.invoke();
        }
        Activity activity = introPageFragment.getActivity();
        if (activity != null) {
            ViewPager2 viewPager2 = (ViewPager2) activity.findViewById(R.id.introViewPager);
            if (viewPager2 != null) {
                // 8 is View.GONE, so the pager also gives up its layout space.
                viewPager2.setVisibility(8);
            }
        }
    }
}
