package frames;

/**
 * A copy's side of its conflict dialog: the button the user pressed (its index, -1 until one is)
 * and whether that choice holds for every later conflict of the copy.
 */
public class CopyTask {
    public int conflictChoice = -1;
    public boolean applyToAll;

    /** Takes the user's choice and wakes the copy that waits for it. */
    public synchronized void onConflictResolved(int choice, boolean applyToAll) {
        this.conflictChoice = choice;
        this.applyToAll = applyToAll;
        notifyAll();
    }
}
