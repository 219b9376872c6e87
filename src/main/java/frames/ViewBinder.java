/*
 * Binds a view that RunnableDispatchTask kind 1 hands on. StateListener kinds 4 and 5 reach the
 * main screen through its host, the rename action of TaskRunnable6 through its selection.
 */
package frames;

import android.view.View;

public abstract class ViewBinder {
    /** The main screen that the bound page runs on. */
    public ActivityHolder host;
    /** The main screen's selection (TaskRunnable6's rename action). */
    public SelectionManager selectionManager;
    /** The page's controller (MultiTaskRunnable kind 9 exports its selection). */
    public ScreenController controller;

    public abstract void bind(View view);
}
