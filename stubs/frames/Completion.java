/*
 * Stand-in for an ad SDK's pending completion (TaskRunnable kind 13): a wait that is finished
 * once, either by the event it waited for or directly.
 */
package frames;

public final class Completion {
    public volatile boolean completed;

    public void complete() {
        completed = true;
    }
}
