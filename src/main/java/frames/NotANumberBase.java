/*
 * Empty abstract base type with no members or behaviour of its own.
 */
package frames;

public abstract class NotANumberBase {}
