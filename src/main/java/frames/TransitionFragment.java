/*
 * Fragment that starts activities for a result, with a flag extra in the intent and a fixed pair
 * of transition animations.
 */
package frames;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.esuper.file.explorer.R;

public class TransitionFragment extends Fragment {

    public Activity activity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    /**
     * onAttach must have run first, since this uses the stored activity. The transition is
     * overridden right after the start call, as the platform requires.
     */
    public final void startActivityWithAnimation(Intent intent, int requestCode) {
        intent.putExtra("extra.has_anim", true);
        startActivityForResult(intent, requestCode);

        activity.overridePendingTransition(R.anim.r, R.anim.s);
    }

}
