/*
 * Empty marker interface with no members, used only as a type.
 */
package frames;

public interface Marker14 {
}
