/*
 * An interface with no methods; implementing it adds only the type.
 */
package frames;

public interface Marker12 {
}
