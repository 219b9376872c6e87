/*
 * Implements yads.po1 while adding no fields or methods of its own.
 */
package frames;

public final class EmptyCallbackImpl implements yads.po1 {}
