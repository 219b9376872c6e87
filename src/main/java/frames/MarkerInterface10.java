/*
 * Declares no members; implementing it only tags a type.
 */
package frames;

public interface MarkerInterface10 {}
