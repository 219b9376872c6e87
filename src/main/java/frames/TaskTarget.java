/*
 * Target of a TargetRunnable: it is either marked done or asked to process.
 */
package frames;

public abstract class TaskTarget {
    public boolean done;

    public abstract void process();
}
