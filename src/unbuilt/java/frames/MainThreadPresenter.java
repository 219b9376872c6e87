/*
 * Holds the pieces a main-thread presenter needs: a tick task, a frame clock and a delegating
 * callback, all pointing back to this presenter. It creates its UI handler lazily, after base
 * initialisation.
 */
package frames;

import android.os.Looper;
import android.os.SystemClock;

public final class MainThreadPresenter extends InitializableComponent {
    public UiHandler handler;
    public final FrameClock frameClock;
    public final DelegatingCallback presenterRef;
    public final TickTask tickTask;
    public boolean started = true;

    public MainThreadPresenter(HostContext hostContext) {
        super(hostContext);
        TickTask task = new TickTask(this, 0);
        this.tickTask = task;
        FrameClock clock = new FrameClock();
        clock.presenter = this;
        // The callback gets a reference to the clock, so the clock's presenter field is set before
        // this point.
        clock.callback = new FrameCallback(clock, (HostContext) this.context, 0);
        // The start and last-frame times begin equal, so no time has passed on the clock when it
        // is created.
        clock.lastFrameTime = clock.startTime = SystemClock.elapsedRealtime();
        this.frameClock = clock;
        DelegatingCallback delegatingCallback = new DelegatingCallback();
        delegatingCallback.extra = this;
        this.presenterRef = delegatingCallback;
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    /**
     * The handler is created only on the first call, and it is bound to the main looper whatever
     * thread calls this.
     */
    public final void ensureHandler() {
        initBase();
        if (this.handler == null) {
            this.handler = new UiHandler(Looper.getMainLooper(), 4);
        }
    }
}
