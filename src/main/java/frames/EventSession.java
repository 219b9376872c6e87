package frames;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

/**
 * A session that hands its events, in order, to its listener on a thread of its own (TaskRunnable6
 * kind 17: the value it last reported and the new one, as events 14 and 13). It starts on first
 * use; lastValue is the value it reported last.
 */
public final class EventSession {
    public final String name;
    public boolean started;
    public String lastValue;
    public Handler.Callback listener;
    private Handler handler;

    public EventSession(String name, Handler.Callback listener) {
        this.name = name;
        this.listener = listener;
    }

    public synchronized void start() {
        if (started) {
            return;
        }
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        handler = new Handler(thread.getLooper(), message -> listener != null && listener.handleMessage(message));
        started = true;
    }

    public static void post(EventSession session, Message event) {
        synchronized (session) {
            if (!session.started) {
                session.start();
            }
            session.handler.sendMessage(event);
        }
    }
}
