package frames;

/** Runs its owner's task of one kind (none when the owner has no task of that kind). */
public final class OwnerRunnable implements Runnable {
    public final TaskOwner owner;
    public final int kind;

    public OwnerRunnable(TaskOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        Runnable task = owner.tasks.get(kind);
        if (task != null) {
            task.run();
        }
    }
}
