/*
 * Interface with no members, so implementing it adds no methods.
 */
package frames;

public interface EmptyMarker {
}
