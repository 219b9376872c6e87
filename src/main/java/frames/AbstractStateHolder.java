/*
 * Empty abstract base class with no fields or methods of its own.
 */
package frames;

public abstract class AbstractStateHolder {
}
