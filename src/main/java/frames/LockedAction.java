/* The work a LockedTaskHost runs under its state's lock (TaskRunnable8 kind 15). */
package frames;

public interface LockedAction extends Runnable {
}
