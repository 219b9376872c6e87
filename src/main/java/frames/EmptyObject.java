/*
 * Declares a final class with no members beyond the default constructor.
 */
package frames;

public final class EmptyObject {}
