/*
 * Declares an empty interface with no methods or constants.
 */
package frames;

public interface Marker4 {
}
