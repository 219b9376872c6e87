/*
 * Marker interface that only inherits Cloneable and adds no methods.
 */
package frames;

public interface CloneableMarker extends Cloneable {
}
