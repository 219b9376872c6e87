/*
 * An empty abstract base class with no fields or methods.
 */
package frames;

public abstract class BaseFilter {
}
