/*
 * The turning spinner of a loading screen; startRunnable shows and turns it, stopRunnable hides
 * it, each posted so that a later one can cancel an earlier.
 */
package frames;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

public class RotateLoading extends ProgressBar {
    public final Runnable startRunnable = () -> setVisibility(View.VISIBLE);
    public final Runnable stopRunnable = () -> setVisibility(View.GONE);

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
        setVisibility(View.GONE);
    }
}
