/*
 * Abstract unit of work whose subclasses implement execute.
 */
package frames;

public abstract class Task2 {

    public abstract void execute();
}
