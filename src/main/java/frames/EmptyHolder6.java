/*
 * Declares an empty final class in package frames, with no members.
 */
package frames;

public final class EmptyHolder6 {}
