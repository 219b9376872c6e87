/*
 * Interface with no members, so any class can implement it without adding methods.
 */
package frames;

public interface EmptyMarker6 {}
