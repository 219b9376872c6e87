/*
 * Produces a state Bundle from one of four kinds of source, chosen by the kind fixed at
 * construction. saveState casts source to the type that kind expects, so a source and kind that
 * don't match fail with ClassCastException.
 */
package frames;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

public final class ActivityStateProvider implements StateBundleProvider {
    public final int kind;
    public final Object source;

    public ActivityStateProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Bundle saveState() {
        final int kind = this.kind;
        final Object target = source;
        // Kind 0 expects a ComponentActivity, 1 a FragmentActivity, 2 an androidx.fragment.app.t,
        // and any other value a SavedStateHolder.
        switch (kind) {
            case 0: {
                return ComponentActivity.x((ComponentActivity) target);
            }
            case 1: {
                final FragmentActivity activity = (FragmentActivity) target;
                int i = FragmentActivity.i;
                // Repeats for as long as the call reports a change
                while (FragmentActivity.z(activity.y(), Lifecycle.State.CREATED)) {
                }
                activity.e.c(Lifecycle.Event.ON_STOP);
                // This kind always returns an empty Bundle, after passing ON_STOP to the
                // activity's e.
                return new Bundle();
            }
            case 2: {
                return ((androidx.fragment.app.t) target).U();
            }
            default: {
                return SavedStateHolder.collectState((SavedStateHolder) target);
            }
        }
    }
}
