/*
 * Bundles a manager's shared state: a context, three ValueSupplier2 stores, a listener list, a
 * lock object, and a volatile state and current future.
 */
package frames;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ManagerState {

    public final CopyOnWriteArrayList listeners;
    public final ValueSupplier2 tempStore;
    public final ValueSupplier2 primaryStore;
    /**
     * Volatile, so other threads read the latest value without holding lock.
     */
    public volatile int state;
    public volatile AbstractCancellableFuture instance;
    public final Object lock;
    public final Context context;
    public final ValueSupplier2 backupStore;

    /**
     * Parameters map by position: httpStorage becomes primaryStore, fileStorage becomes
     * backupStore and memoryStorage becomes tempStore.
     */
    public ManagerState(Context context, ValueSupplier2 httpStorage, ValueSupplier2 fileStorage, ValueSupplier2 memoryStorage) {
        this.state = 0;
        // Listeners can be iterated while others are added or removed, without a
        // ConcurrentModificationException.
        this.listeners = new CopyOnWriteArrayList();
        this.lock = new Object();
        this.instance = null;
        this.context = context;
        this.primaryStore = httpStorage;
        this.backupStore = fileStorage;
        this.tempStore = memoryStorage;
    }
}
