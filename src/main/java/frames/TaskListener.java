package frames;

/**
 * Told each time a task moves from one state to another (2 running, 3 paused, 4 done, 5 failed).
 */
public interface TaskListener {

    void onEvent(ProgressController task, int oldState, int newState);
}
