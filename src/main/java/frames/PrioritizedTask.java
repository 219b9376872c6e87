/*
 * Runs a wrapped Runnable with behaviour chosen by mode: some modes first change the calling
 * thread's priority or name, others differ in which exceptions they swallow. toString shows the
 * task itself only for modes 3 and 4.
 */
package frames;

import android.util.Log;

public final class PrioritizedTask implements Runnable {
    public final int mode;
    public final Runnable task;

    public PrioritizedTask(Runnable runnable, int i) {
        this.mode = i;
        this.task = runnable;
    }

    @Override
    public final void run() {
        int i = this.mode;
        Runnable runnable = this.task;
        switch (i) {
            case 0:
                // Process.setThreadPriority changes the calling thread, and the change outlives
                // this run, so a reused thread keeps niceness 10, which is a lower priority.
                android.os.Process.setThreadPriority(10);
                runnable.run();
                break;
            case 1:
                // Both the new name and priority 0 stay on the thread after the task ends.
                Thread.currentThread().setName("JavaCronetEngine");
                android.os.Process.setThreadPriority(0);
                runnable.run();
                break;
            case 2:
                // Exceptions are caught and not rethrown; Errors still propagate.
                try {
                    runnable.run();
                } catch (Exception e) {
                    Log.isLoggable(LogTags.tag("Executor"), 6);
                }
                break;
            case 3:
                runnable.run();
                break;
            case 4:
                runnable.run();
                break;
            default:
                try {
                    runnable.run();
                } catch (RuntimeException e) {
                    // Runtime errors from the task are ignored.
                }
                break;
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 3:
                return this.task.toString();
            case 4:
                return this.task.toString();
            default:
                return super.toString();
        }
    }
}
