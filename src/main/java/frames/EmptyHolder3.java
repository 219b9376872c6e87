/*
 * Declares a final class with no members.
 */
package frames;

public final class EmptyHolder3 {
}
