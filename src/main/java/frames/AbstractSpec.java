/*
 * Abstract base class with no fields or methods beyond a no-argument constructor.
 */
package frames;

public abstract class AbstractSpec {
    public AbstractSpec() {
    }
}
