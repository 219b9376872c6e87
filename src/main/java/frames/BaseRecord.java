/*
 * Empty abstract base class with no fields or methods for subclasses to inherit.
 */
package frames;

public abstract class BaseRecord {
}
