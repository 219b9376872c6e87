/*
 * Declares a marker interface with no methods.
 */
package frames;

public interface ActionCallback {
}
