/*
 * Throws the error that a loading stream has met, if any.
 */
package frames;

public interface ErrorThrower {
    void maybeThrowError();
}
