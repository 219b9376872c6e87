/*
 * Task that, when run, looks up the session through the holder's weak reference and dispatches the
 * stored event only if the session is still reachable. It returns the shared DONE future either
 * way, so callers cannot tell whether anything was dispatched.
 */
package frames;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;

public final class WeakCallbackTask implements ControllerTask {
    public final RequestContext holder;
    public final ControllerResult event;

    public WeakCallbackTask(RequestContext holder, ControllerResult event, FlagSet controller) {
        this.holder = holder;
        this.event = event;
    }

    @Override
    public final ListenableFuture run() {
        MediaSessionCore sessionImpl = (MediaSessionCore) ((WeakReference) holder.sessionRef).get();
        if (sessionImpl != null) {
            sessionImpl.dispatch(event);
        }
        return Futures.immediateVoidFuture();
    }
}
