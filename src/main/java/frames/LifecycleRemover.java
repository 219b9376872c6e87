/*
 * On destroy, drops its lifecycle from the tracker's entries map; start and stop do nothing.
 */
package frames;

import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.manager.LifecycleListener;

import java.util.HashMap;

public final class LifecycleRemover implements LifecycleListener {
    public final LifecycleTracker tracker;
    public final Lifecycle lifecycle;

    public LifecycleRemover(LifecycleTracker tracker, Lifecycle lifecycle) {
        this.tracker = tracker;
        this.lifecycle = lifecycle;
    }

    /**
     * entries must be a HashMap at run time, or the cast throws ClassCastException.
     */
    @Override
    public final void onDestroy() {
        ((HashMap) this.tracker.entries).remove(this.lifecycle);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
