/*
 * Empty abstract class with no members, usable only as a common supertype.
 */
package frames;

public abstract class AbstractMarker {}
