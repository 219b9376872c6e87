/*
 * A process-wide holder, created lazily, for three session values: enabled, active, and a priority
 * that starts at -1. handleResult sets the active flag from a finished Play services task and logs
 * failures.
 */
package frames;

public class SessionState {
    private static volatile SessionState Instance = null;
    private boolean active;
    private boolean enabled;
    private int priority;

    /**
     * Double-checked locking. The volatile field lets the unlocked first check see a fully built
     * instance, and the lock makes sure only one thread creates it.
     */
    public static SessionState getInstance() {
        if (Instance == null) {
            synchronized (SessionState.class) {
                if (Instance == null) {
                    Instance = new SessionState();
                }
            }
        }
        return Instance;
    }

    private SessionState() {
        this.enabled = false;
        this.active = false;
        this.priority = -1;
    }

    public void reset() {

    }

    public int getPriority() {
        return this.priority;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isActive() {
        return this.active;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /** A session request's outcome (such as launchApplication): the session is active once it succeeded. */
    public static void handleResult(SessionState state, String request, com.google.android.gms.tasks.Task task) {
        state.setActive(task.isSuccessful());
        if (!task.isSuccessful()) {
            // The warning carries the request name and the task's exception, so the log shows
            // which request failed and why.
            android.util.Log.w("SessionState", request + " failed", task.getException());
        }
    }
}
