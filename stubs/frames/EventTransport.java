/*
 * Stand-in for the event transport runtime of Google's data transport library (Firelog), which
 * the Cast SDK's analytics send through: a transport here sends nothing.
 */
package frames;

import android.content.Context;

public final class EventTransport {
    private static EventTransport instance;

    /** Schedules uploads (RunnableDispatchTask kind 6); with no backend, nothing is uploaded. */
    public final Scheduler scheduler = (context, attempt) -> { };

    public interface Scheduler {
        void schedule(SendContext context, int attempt);
    }

    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new EventTransport();
        }
    }

    public static synchronized EventTransport getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return instance;
    }

    public Factory newFactory(String destination) {
        return new Factory(destination);
    }

    public static final class Factory {
        public final String destination;

        Factory(String destination) {
            this.destination = destination;
        }

        public Transport getTransport(String name, PayloadEncoding encoding, PayloadTransformer transformer) {
            return new Transport(name);
        }
    }

    /** A named event stream; nothing is sent. */
    public static final class Transport {
        public final String name;

        Transport(String name) {
            this.name = name;
        }
    }
}
