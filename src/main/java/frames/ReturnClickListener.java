package frames;

import android.app.Activity;
import android.view.View;

/**
 * The image viewer's back arrow in the title bar: it closes the viewer.
 */
public final class ReturnClickListener implements View.OnClickListener {
    public final Activity activity;

    public ReturnClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
