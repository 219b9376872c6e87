package frames;

/**
 * The conflict dialog's callback (kind 13: a copy's file conflict): hands the pressed button and
 * the apply-to-all choice to the copy.
 */
public class ConflictResolver {
    public final ConflictInfo info;
    public final int kind;
    public final CopyTask task;
    public final boolean flag;

    public ConflictResolver(ConflictInfo info, int kind, CopyTask task, boolean flag) {
        this.info = info;
        this.kind = kind;
        this.task = task;
        this.flag = flag;
    }

    public void resolve(int choice, boolean applyToAll) {
        task.onConflictResolved(choice, applyToAll);
    }
}
