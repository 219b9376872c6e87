/*
 * Declares an empty interface with no methods, usable only as a type.
 */
package frames;

public interface MarkerInterface12 {
}
