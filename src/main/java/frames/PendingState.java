/*
 * Marks work that is queued and not yet run.
 */
package frames;

public class PendingState {
    public boolean pending;
}
