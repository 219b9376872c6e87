/*
 * Declares an empty final class with no fields or methods.
 */
package frames;

public final class EmptyHolder2 {
}
