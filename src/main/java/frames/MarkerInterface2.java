/*
 * Declares an empty interface with no members, usable as a type tag.
 */
package frames;

public interface MarkerInterface2 {}
