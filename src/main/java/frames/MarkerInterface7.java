/*
 * Declares an empty interface with no methods, so implementing it only tags a type.
 */
package frames;

public interface MarkerInterface7 {
}
