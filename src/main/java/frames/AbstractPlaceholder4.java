/*
 * An abstract class with no members; it can only serve as a supertype.
 */
package frames;

public abstract class AbstractPlaceholder4 {
}
