/*
 * A delegate held by DelegateHolder and implemented by AbstractDelegate.
 */
package frames;

public interface Delegate {
}
