/*
 * Declares an empty interface that has no methods to implement.
 */
package frames;

public interface MarkerInterface {
}
