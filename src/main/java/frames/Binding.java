/*
 * A service of a ServiceLocator that may become available later: what getBinding gives for a
 * key, for a caller that waits for it.
 */
package frames;

public interface Binding {
}
