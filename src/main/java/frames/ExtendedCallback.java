/*
 * Declares an interface that adds no methods to Callback.
 */
package frames;

public interface ExtendedCallback extends Callback {
}
