/*
 * Click listener that hands every click on its view to the held activity's onBackPressed, so the
 * click acts like the system back action.
 */
package frames;

import android.app.Activity;
import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
