/*
 * The view that ScheduledWork animates: each frame sets value (from 1/base to 1) and redraws.
 */
package frames;

import android.content.Context;
import android.view.View;

public class SpinnerView extends View {
    public float value = 1.0f;
    public float base = 1.0f;

    public SpinnerView(Context context) {
        super(context);
    }
}
