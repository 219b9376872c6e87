/*
 * Sets a view's property from an animation's progress.
 */
package frames;

import android.view.View;

public abstract class ViewCycle {
    public abstract void setProgress(View view, float progress);
}
