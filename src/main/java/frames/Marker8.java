/*
 * A marker interface with no methods; implementing it only adds the type.
 */
package frames;

public interface Marker8 {
}
