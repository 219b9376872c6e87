/*
 * Single-method callback that receives the TaskResult when a task completes.
 */
package frames;

public interface Callback3 {
    void onComplete(TaskResult result);
}
