/*
 * Declares a final, empty subclass of BaseType that adds no members.
 */
package frames;

public final class NoOpSubclass extends BaseType {
}
