/*
 * Searches a view tree for a tracked view whose tag holds unhandled-key listeners, recursing into
 * children. Only views present in trackedViews are searched. Children are visited from last to
 * first, so later, top-drawn children are tried before earlier ones.
 */
package frames;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.esuper.file.explorer.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyDispatcher {

    public static final ArrayList listeners = new ArrayList<>();

    public WeakReference rootRef;
    public WeakHashMap trackedViews;
    public SparseArray keyedViews;

    public final View dispatchUnhandledKey(View view) {
        WeakHashMap weakHashMap = trackedViews;
        // A view absent from trackedViews is skipped along with its whole subtree, and a null map
        // stops the search at once.
        if (weakHashMap != null && weakHashMap.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup)view;
                for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
                    View dispatchedView = dispatchUnhandledKey((View)viewGroup.getChildAt(i));
                    if (dispatchedView != null) {
                        return dispatchedView;
                    }
                }
            }
            // Listeners are kept in a list under the tag_unhandled_key_listeners tag, and only the
            // last entry is looked at.
            ArrayList viewListeners = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
            if (viewListeners != null) {
                int last = viewListeners.size() - 1;
                if (last >= 0) {
                    viewListeners.get(last).getClass();
                    KeyListenerSupport.unavailable();
                }
            }
        }
        return null;
    }

}
