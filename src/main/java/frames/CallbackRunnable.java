/*
 * Runnable that forwards run() to the owner's runTask. The kind value is stored, but both switch
 * branches make the same call, so every kind behaves alike.
 */
package frames;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final TaskHost owner;

    public CallbackRunnable(TaskHost owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final TaskHost owner = this.owner;
        switch (kind) {
            default: {
                owner.runTask();
                return;
            }
            case 0: {
                owner.runTask();
                return;
            }
        }
    }
}
