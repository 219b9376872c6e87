package frames;

import android.app.Activity;
import android.view.View;

import com.esuper.file.explorer.R;

/**
 * Runs once the premium page's fragment is in place, by kind. Kind 0: when the member center came
 * in (the purchase is owned), a restore that was under way has found it, so its spinner goes.
 */
public final class DestinationCommitCallback implements Runnable {
    public final Activity activity;
    public final boolean memberCenter;
    public final int kind;

    public DestinationCommitCallback(Activity activity, boolean memberCenter, int kind) {
        this.activity = activity;
        this.memberCenter = memberCenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                View spinner = activity.findViewById(R.id.pro_restore_loading);
                if (memberCenter && spinner != null) {
                    spinner.setVisibility(View.GONE);
                }
                return;
            }
            default:
                throw new IllegalStateException("no commit callback of kind " + kind);
        }
    }
}
