package frames;

/**
 * Watches a child task for one state (3, paused, for the recycle bin's batches) and puts the
 * owner task in that state too when the child enters it.
 */
public final class TaskEventForwarder implements TaskListener {
    public final ProgressController owner;
    public final int state;

    public TaskEventForwarder(ProgressController owner, int state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public void onEvent(ProgressController task, int oldState, int newState) {
        if (newState == state && task != owner) {
            owner.setState(newState);
        }
    }
}
