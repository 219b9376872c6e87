/*
 * An empty interface with no methods, used only as a type.
 */
package frames;

public interface MarkerInterface9 {
}
