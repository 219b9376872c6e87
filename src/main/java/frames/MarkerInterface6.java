/*
 * Empty interface with no methods; implementing it only marks a type.
 */
package frames;

public interface MarkerInterface6 {
}
