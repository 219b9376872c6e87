/*
 * Binds a view that RunnableDispatchTask kind 1 hands on. StateListener kinds 4 and 5 reach the
 * main screen through its host.
 */
package frames;

import android.view.View;

public abstract class ViewBinder {
    /** The main screen that the bound page runs on. */
    public ActivityHolder host;

    public abstract void bind(View view);
}
