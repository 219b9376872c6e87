/*
 * Empty marker interface with no methods.
 */
package frames;

public interface Marker5 {
}
