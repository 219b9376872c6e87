package frames;

/** A refresh posted to be applied later (DispatchRunnable6 kind 17). */
public interface PendingRefresh {
    void apply();
}
