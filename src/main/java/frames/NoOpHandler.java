/*
 * Implements HandlerType while declaring no members of its own.
 */
package frames;

public final class NoOpHandler implements HandlerType {
}
