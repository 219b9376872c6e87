/*
 * Skip-button handler for an intro fragment. It runs the fragment's presenter action when one is
 * set, then hides the intro view pager in the host activity.
 */
package frames;

import android.app.Activity;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.esuper.file.explorer.R;

public final class IntroSkipClickListener implements View.OnClickListener {
    public final IntroFragment host;

    public IntroSkipClickListener(IntroFragment introFragment) {
        this.host = introFragment;
    }

    @Override
    public final void onClick(View view) {
        kotlin.jvm.functions.Function0 action = this.host.presenter;
        if (action != null) {
            action.invoke();
        }
        // getActivity returns null while the fragment is detached, so the pager is hidden only
        // while it is attached.
        Activity activity2 = this.host.getActivity();
        if (activity2 != null) {
            ViewPager2 viewPager2 = (ViewPager2) activity2.findViewById(R.id.introViewPager);
            if (viewPager2 != null) {
                // View.GONE, so the pager also stops taking layout space.
                viewPager2.setVisibility(View.GONE);
            }
        }
    }
}
