/*
 * Base for a named unit of work with a daemon flag, a link to its PendingQueue and a last run time
 * that starts at -1. Subclasses supply the delay, a null name throws at construction, and toString
 * returns the name.
 */
package frames;

public abstract class NamedTask {
    public PendingQueue queue;
    public final String name;
    public final boolean isDaemon;
    public long lastRunTime;

    public NamedTask(String name, boolean daemon) {
        name.getClass();
        this.name = name;
        this.isDaemon = daemon;
        this.lastRunTime = -1L;
    }

    public abstract long getDelay();

    @Override
    public final String toString() {
        return this.name;
    }
}
