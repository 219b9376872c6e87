/*
 * Abstract base that implements Disposable2 and declares no members of its own.
 */
package frames;

public abstract class BaseCallbackAdapter implements Disposable2 {
}
