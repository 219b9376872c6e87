/*
 * Relays Glide's start, stop and destroy events to every Target in observers. The set is backed by
 * a WeakHashMap, so a Target no longer referenced elsewhere drops out without removal. Each event
 * iterates over a snapshot copy, so targets can be added or removed while others are being
 * notified.
 */
package frames;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleObserverSet implements com.bumptech.glide.manager.LifecycleListener {
    /**
     * Callers add targets directly; membership follows each Target's equals and hashCode.
     */
    public final Set observers = Collections.newSetFromMap(new WeakHashMap());

    @Override // com.bumptech.glide.manager.LifecycleListener
    public final void onDestroy() {
        Iterator it = com.bumptech.glide.util.Util.getSnapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((com.bumptech.glide.request.target.Target) it.next()).onDestroy();
        }
    }

    @Override // com.bumptech.glide.manager.LifecycleListener
    public final void onStart() {
        Iterator it = com.bumptech.glide.util.Util.getSnapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((com.bumptech.glide.request.target.Target) it.next()).onStart();
        }
    }

    @Override // com.bumptech.glide.manager.LifecycleListener
    public final void onStop() {
        Iterator it = com.bumptech.glide.util.Util.getSnapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((com.bumptech.glide.request.target.Target) it.next()).onStop();
        }
    }
}
