/*
 * Yields a ReleasableGuard each time get2 is called.
 */
package frames;

public interface GuardSupplier {
    ReleasableGuard get2();
}
