package frames;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleObserverSet implements LifecycleEventListener {
    public final Set observers = Collections.newSetFromMap(new WeakHashMap());

    @Override // frames.LifecycleEventListener
    public final void onDestroy() {
        Iterator it = CollectionUtils.snapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((TrackedTarget) it.next()).onDestroy();
        }
    }

    @Override // frames.LifecycleEventListener
    public final void onStart() {
        Iterator it = CollectionUtils.snapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((TrackedTarget) it.next()).onStart();
        }
    }

    @Override // frames.LifecycleEventListener
    public final void onStop() {
        Iterator it = CollectionUtils.snapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((TrackedTarget) it.next()).onStop();
        }
    }
}
