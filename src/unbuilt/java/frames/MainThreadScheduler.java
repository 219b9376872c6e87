/*
 * createDispatcher builds a HandlerDispatcher on the main Looper, and isOnMainThread checks
 * whether the calling thread's Looper is the main one.
 */
package frames;

import android.os.Looper;

public class MainThreadScheduler implements ThreadSupport {
    @Override
    public EventDispatcher createDispatcher(EventHub eventHub) {
        return new HandlerDispatcher(eventHub, Looper.getMainLooper(),10);
    }

    @Override
    public boolean isOnMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
