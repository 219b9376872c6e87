/*
 * Forwards cast session callbacks to registered listeners, with the kind code deciding the role.
 * Kind 1 wraps a SessionState and passes each event on to a copy of its listener set; on a state
 * change it first applies and dispatches the state itself. Kind 0 reacts only to release,
 * disconnecting its connection and reporting the release. Apart from release, events reach only
 * kind 1 and are ignored for all other kinds.
 */
package frames;

import com.google.android.gms.cast.ApplicationMetadata;

import java.util.HashSet;

public final class CastCallbackDispatcher {
    public final int kind;
    public final Object target;

    public CastCallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 0 disconnects before telling its callbacks about the release. Every other kind, 1
     * included, treats the target as a SessionState and releases each listener.
     */
    public final void release() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                CastConnection castConnection = (CastConnection) obj;
                castConnection.disconnect();
                castConnection.callbacks.onReleased();
                return;
            default:
                SessionState sessionState = (SessionState) obj;
                // Iterating over a HashSet copy lets listeners register or unregister during
                // release without breaking the loop. It also drops duplicates, and the delivery
                // order follows the hash set, not the order of registration.
                for (CastCallbackDispatcher castCallbackDispatcher : new HashSet<CastCallbackDispatcher>(sessionState.listeners)) {
                    castCallbackDispatcher.release();
                }
                return;
        }
    }

    public void onReady() {
        switch (this.kind) {
            case 1:
                SessionState sessionState = (SessionState) this.target;
                for (CastCallbackDispatcher castCallbackDispatcher : new HashSet<CastCallbackDispatcher>(sessionState.listeners)) {
                    castCallbackDispatcher.onReady();
                }
                return;
            default:
                return;
        }
    }

    /**
     * The ready, state, metadata, status and code setters are all empty, so calling any of them
     * does nothing.
     */
    public final void onReadySet() {
    }

    public void onStateChanged(int i) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 1:
                SessionState sessionState = (SessionState) obj;
                // The session applies and dispatches the new state itself before any listener
                // hears of the change.
                SessionState.applyState(sessionState, i);
                sessionState.dispatchState(i);
                for (CastCallbackDispatcher castCallbackDispatcher : new HashSet<CastCallbackDispatcher>(sessionState.listeners)) {
                    castCallbackDispatcher.onStateChanged(i);
                }
                return;
            default:
                return;
        }
    }

    public final void onStateSet(int i) {
    }

    public void onMetadataChanged(ApplicationMetadata applicationMetadata) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 1:
                for (CastCallbackDispatcher castCallbackDispatcher : new HashSet<CastCallbackDispatcher>(((SessionState) obj).listeners)) {
                    castCallbackDispatcher.onMetadataChanged(applicationMetadata);
                }
                return;
            default:
                return;
        }
    }

    public final void onMetadataSet(ApplicationMetadata applicationMetadata) {
    }

    public void onStatusUpdated(int i) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 1:
                for (CastCallbackDispatcher castCallbackDispatcher : new HashSet<CastCallbackDispatcher>(((SessionState) obj).listeners)) {
                    castCallbackDispatcher.onStatusUpdated(i);
                }
                return;
            default:
                return;
        }
    }

    public final void onStatusSet(int i) {
    }

    public void onCodeChanged(int i) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 1:
                for (CastCallbackDispatcher castCallbackDispatcher : new HashSet<CastCallbackDispatcher>(((SessionState) obj).listeners)) {
                    castCallbackDispatcher.onCodeChanged(i);
                }
                return;
            default:
                return;
        }
    }

    public final void onCodeSet(int i) {
    }
}
