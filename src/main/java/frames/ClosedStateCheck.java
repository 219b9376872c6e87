/*
 * Lets callers ask whether some object has been closed.
 */
package frames;

public interface ClosedStateCheck {
    boolean isClosed();
}
