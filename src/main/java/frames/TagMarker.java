/*
 * An empty marker interface with no methods.
 */
package frames;

public interface TagMarker {
}
