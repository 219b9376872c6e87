/*
 * Yields a ReleasableGuard each time get2 is called.
 */
package frames;

public interface ValueSupplier3 {
    ReleasableGuard get2();
}
