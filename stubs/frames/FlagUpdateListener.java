/*
 * Stand-in for Play services' flag configuration (phenotype) internals, which are not rebuilt:
 * ActionRunnable2's default kind tells the observers of changed flags. No configuration arrives.
 */
package frames;

import java.util.concurrent.CopyOnWriteArrayList;

public final class FlagUpdateListener {
    /** Told once a snapshot changes a flag. */
    public interface Callback {
        void zza();
    }

    public static final class ObserverGroup {
        public final CopyOnWriteArrayList<FlagObserver> observers = new CopyOnWriteArrayList<>();
    }

    public final ObserverGroup observerGroup = new ObserverGroup();
    public final Callback callback;

    public FlagUpdateListener(Callback callback) {
        this.callback = callback;
    }
}
