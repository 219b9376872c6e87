/*
 * Binds a view that RunnableDispatchTask kind 1 hands on.
 */
package frames;

import android.view.View;

public interface ViewBinder {
    void bind(View view);
}
