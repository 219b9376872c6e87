/*
 * Marker interface that declares no methods.
 */
package frames;

public interface TagInterface {
}
