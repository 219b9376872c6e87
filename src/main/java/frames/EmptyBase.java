/*
 * Declares an abstract class with no members, so only subclasses are instantiated.
 */
package frames;

public abstract class EmptyBase {
}
