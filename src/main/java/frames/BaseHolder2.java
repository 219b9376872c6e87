/*
 * Abstract base type with no members; subclasses add all state and behavior.
 */
package frames;

public abstract class BaseHolder2 {}
