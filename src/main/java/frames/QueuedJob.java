package frames;

/** A job queued to run once on a worker (DispatchRunnable6 kind 13). */
public interface QueuedJob {
    void process();
}
