/*
 * Stand-in for Play Core's split-install listener registry: it logs each session state and hands
 * it to the listeners registered here. Without the Play Store no split is installed, so the
 * split-install service (h.zza) is never there.
 */
package frames;

import android.util.Log;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class o0b extends lva {
    public final Logger a = new Logger();
    public final ServiceHolder h = new ServiceHolder();
    public final ArrayList<Consumer<vs9>> listeners = new ArrayList<>();

    /** Tells every listener of the session state. */
    public synchronized void c(vs9 state) {
        for (Consumer<vs9> listener : new ArrayList<>(listeners)) {
            listener.accept(state);
        }
    }

    public static final class Logger {
        public void a(String format, Object[] args) {
            Log.i("PlayCore", String.format(format, args));
        }
    }

    public static final class ServiceHolder {
        /** The split-install service; none without the Play Store. */
        public nfa zza() {
            return null;
        }
    }
}
