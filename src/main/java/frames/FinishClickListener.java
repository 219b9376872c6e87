package frames;

import android.app.Activity;
import android.view.View;

/**
 * A {@link View.OnClickListener} that finishes the owner's activity when clicked.
 *
 */
public final class FinishClickListener implements View.OnClickListener {

    public final ActivityOwner owner;

    public FinishClickListener(final ActivityOwner owner) {
        this.owner = owner;
    }

    /**
     * Finishes the activity when clicked.
     */
    @Override
    public final void onClick(View v) {
        final Activity a = owner.getActivity();
        if(null == a) {
            // no activity attached, nothing to finish
            return;
        }
        a.finish();
    }
}
