/*
 * Declares an interface with no methods, usable only as a type marker.
 */
package frames;

public interface Marker10 {
}
