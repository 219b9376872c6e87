/*
 * Restarts unfinished requests when notified that state became active. Under the shared lock it
 * walks the tracked requests and clears each one that is neither complete nor failed. It then
 * either begins the request again or, while the tracker is paused, parks it in the pending set.
 */
package frames;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class TaskDrainer implements CancellationListener{
    public final OwnedLock lock;
    public final PendingRequests pendingState;

    public TaskDrainer(OwnedLock lifecycleListener, PendingRequests requestTracker) {
        this.lock = lifecycleListener;
        this.pendingState = requestTracker;
    }

    @Override
    public final void onStateChanged(boolean active) {
        // An inactive notification does nothing, and requests are left as they are.
        if (active) {
            // The paused flag is read and the pending set updated only while this lock is held.
            synchronized (this.lock) {
                PendingRequests pendingRequests = this.pendingState;
                for (Request request : (ArrayList<Request>) ResourceUtils.snapshot(pendingRequests.requests)) {
                    // Complete and failed requests are skipped, so they are neither cleared nor
                    // queued.
                    if (!request.isComplete() && !request.isFailed()) {
                        request.clear();
                        // While paused, requests are queued instead of restarted
                        if (!pendingRequests.paused) {
                            request.begin();
                        } else {
                            ((HashSet) pendingRequests.pending).add(request);
                        }
                    }
                }
            }
        }
    }
}
