/*
 * Stand-in for the Play services client base (its obfuscated y70), which runs only beside the
 * Google Play services app: GmsServiceConnection hands it the bound service broker under its lock
 * and posts connect and disconnect messages to its handler. No Play services app runs here, so
 * nothing binds and the broker stays unset.
 */
package frames;

import android.os.Handler;
import android.os.Looper;

public class y70 {
    public final Handler zzb = new Handler(Looper.getMainLooper());
    private final Object lock = new Object();
    private at9 broker;

    /** The lock under which the broker is set and cleared. */
    public final Object zzh() {
        return lock;
    }

    /** Sets the broker, or clears it with null. */
    public final void zzi(at9 broker) {
        this.broker = broker;
    }

    /** A connection came back without a binder: there is no broker to keep. */
    public void zzf() {
        zzi(null);
    }
}
