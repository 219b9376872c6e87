/*
 * Abstract base with no members of its own. Concrete subclasses must supply Disposable's methods.
 */
package frames;

public abstract class BaseHandler implements Disposable {
}
