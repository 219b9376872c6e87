/*
 * Marker interface with no methods; implementing it adds no behavior.
 */
package frames;

public interface PlaceholderMarker2 {
}
