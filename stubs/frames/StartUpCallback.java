/*
 * Stand-in for a Firebase start-up callback: the task that the end of a config run reports to.
 */
package frames;

public final class StartUpCallback {
    public final StartUpTask owner;

    public StartUpCallback(StartUpTask owner) {
        this.owner = owner;
    }
}
