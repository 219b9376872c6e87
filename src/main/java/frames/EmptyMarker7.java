/*
 * Marker interface with no members; implementing it only tags a type.
 */
package frames;

public interface EmptyMarker7 {
}
