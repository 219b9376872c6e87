/*
 * Keeps a single process-wide registry that passes split-install session states to listeners,
 * built on ListenerRegistry with a logger tag and an intent filter for the split-install update
 * action. getInstance creates the instance on first use, and notifyListeners passes each state
 * first to this class's listeners and then to the base class's stateListeners.
 */
package frames;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.splitinstall.zzo;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class SplitInstallRegistry extends ListenerRegistry {
    public static SplitInstallRegistry instance;
    public final zzo installer;
    public final Handler mainHandler;
    public final LinkedHashSet listeners;

    public SplitInstallRegistry(Context context, zzo splitInstaller) {
        super(new PlayLogger("SplitInstallListenerRegistry", 2), new IntentFilter("com.google.android.play.core.splitinstall.receiver.SplitInstallUpdateIntentService"), context);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.listeners = new LinkedHashSet();
        this.installer = splitInstaller;
    }

    /**
     * Only the Context from the first call is used; later callers get the same instance whatever
     * Context they pass.
     */
    public static synchronized SplitInstallRegistry getInstance(Context context) {
        SplitInstallRegistry splitInstallRegistry;
        synchronized (SplitInstallRegistry.class) {
            if (instance == null) {
                instance = new SplitInstallRegistry(context, zzo.INSTANCE);
            }
            splitInstallRegistry = instance;
        }
        return splitInstallRegistry;
    }

    public final void notifyListeners(InstallSessionState sessionState) {
        synchronized (this) {
            // Iterating over a copy lets listeners register or unregister during a callback
            // without a ConcurrentModificationException; the lock on this is held throughout.
            Iterator it = new LinkedHashSet(this.listeners).iterator();
            while (it.hasNext()) {
                ((StateUpdateListener) it.next()).onStateUpdate(sessionState);
            }
            synchronized (this) {
                // The base listeners are copied into a HashSet, so unlike the insertion-ordered
                // set above, their call order is not fixed.
                for (Iterator it2 = new HashSet(this.stateListeners).iterator(); it2.hasNext();) {
                    StateUpdateListener listener = (StateUpdateListener) it2.next();
                    listener.onStateUpdate(sessionState);
                }
            }
        }
    }
}
