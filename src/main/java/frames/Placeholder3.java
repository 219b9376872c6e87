/*
 * Empty abstract class with no members, so it cannot be instantiated directly.
 */
package frames;

public abstract class Placeholder3 {}
