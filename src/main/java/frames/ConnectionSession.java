package frames;

import java.util.HashMap;
import java.util.Map;

/**
 * An RTSP session as its loaders report to it (TaskRunnable kind 14): the interleaved channels
 * by port, whether there are any, and the step that runs again when a loader's transport is
 * ready.
 */
public final class ConnectionSession {
    /** The channels that packets read from the connection are handed to, by port. */
    public static final class Registry {
        public final Map<Integer, InterleavedListener> formatsByPort = new HashMap<>();
    }

    /** The RTSP connection. */
    public static final class Transport {
        public final Registry registry = new Registry();
    }

    public final Transport transport = new Transport();
    public boolean hasFormats;
    /** Runs on each refresh: the tracks are set up once every transport is ready. */
    public Runnable setup;

    public void refresh() {
        if (setup != null) {
            setup.run();
        }
    }
}
