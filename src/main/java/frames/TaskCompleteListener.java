/*
 * Single-method callback that receives the TaskResult when a task completes.
 */
package frames;

public interface TaskCompleteListener {
    void onComplete(TaskResult result);
}
