/*
 * Empty abstract class with no members, usable only as a base type.
 */
package frames;

public abstract class AbstractHolder2 {}
