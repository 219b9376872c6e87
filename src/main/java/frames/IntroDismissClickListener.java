/*
 * Handles a click by first invoking the fragment's presenter, when one is set, and then hiding the
 * hosting activity's intro ViewPager2.
 */
package frames;

import android.app.Activity;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.esuper.file.explorer.R;

public final class IntroDismissClickListener implements View.OnClickListener {

    public final IntroDismissFragment fragment;

    public IntroDismissClickListener(IntroDismissFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        IntroDismissFragment fragment = this.fragment;
        kotlin.jvm.functions.Function0 presenter = fragment.presenter;
        if (presenter != null) {
            presenter.invoke();
        }

        // Each lookup is null-checked, so a click that comes when the fragment is detached or when
        // the layout has no pager only skips the hide step.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            ViewPager2 pager = activity.findViewById(R.id.introViewPager);
            if (pager != null) {
                // GONE, so the pager is hidden and takes no layout space.
                pager.setVisibility(View.GONE);
            }
        }
    }
}
