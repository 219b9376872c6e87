/*
 * A clean-up step run off the main thread, with a kind and its creator.
 * Kind 5 (TaskEventHandler's failed search) drops the cached files of the searched path's account,
 * so that the next listing fetches them anew. A kind whose creator is not in the build throws.
 */
package frames;

public final class CleanupTask implements Runnable {
    public final int kind;
    public final Object owner;

    public CleanupTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5:
                CacheCleaner.clearCache((String) ((TaskEventHandler) this.owner).extra);
                return;
            default:
                throw new IllegalStateException("CleanupTask: unknown kind " + this.kind);
        }
    }
}
