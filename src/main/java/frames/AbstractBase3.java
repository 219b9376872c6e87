/*
 * Empty abstract base class declaring no fields, constructors or methods.
 */
package frames;

public abstract class AbstractBase3 {}
