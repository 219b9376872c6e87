/*
 * The transition operations that a fragment transaction needs, with transitions passed as Object so
 * that framework and support transitions share one interface (FrameworkTransitionImpl implements
 * it with android.transition), and the view helpers that the implementations share.
 */
package frames;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class TransitionImpl {
    /** Adds view as a target of the transition. */
    public abstract void a(View view, Object transition);

    /** Adds the views as targets of every leaf of the transition that has none. */
    public abstract void b(Object transition, ArrayList views);

    /** Starts the transition on the scene root. */
    public abstract void c(ViewGroup sceneRoot, Object transition);

    /** Whether this implementation handles the transition. */
    public abstract boolean e(Object transition);

    /** A copy of the transition. */
    public abstract Object f(Object transition);

    /** Merges the exit, enter and shared transitions into one. */
    public abstract Object i(Object exit, Object enter, Object shared);

    /** Runs the two transitions one after the other. */
    public abstract Object j(Object first, Object second);

    /** Hides the exiting views when the transition ends. */
    public abstract void k(Object transition, View fragmentView, ArrayList exitingViews);

    /** Swaps the targets of the enter, exit and shared transitions once the enter one starts. */
    public abstract void l(Object transition, Object enter, ArrayList enteringViews, Object exit, ArrayList exitingViews);

    /** Uses the view's bounds on screen as the epicenter. */
    public abstract void m(View view, Object transition);

    /** Uses rect as the epicenter. */
    public abstract void n(Object transition, Rect rect);

    /** Runs the task when the transition ends. */
    public abstract void o(Object transition, androidx.core.os.CancellationSignal cancelSignal, TaskRunnable6 onComplete);

    /** Targets the shared element views and their hierarchies. */
    public abstract void p(Object transition, View nonExistentView, ArrayList sharedViews);

    /** Swaps the old targets for the new ones. */
    public abstract void q(Object transition, ArrayList oldTargets, ArrayList newTargets);

    /** Wraps the transition in a set, null for none. */
    public abstract Object r(Object transition);

    /** Writes the view's bounds on screen into rect. */
    public static void getBoundsOnScreen(Rect rect, View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    public static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }

    /** Adds the view and, for a group, every view below it that is shown, once each. */
    public static void addViewHierarchy(List<View> views, View view) {
        if (view.getVisibility() != View.VISIBLE || views.contains(view)) {
            return;
        }
        views.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                addViewHierarchy(views, group.getChildAt(i));
            }
        }
    }
}
