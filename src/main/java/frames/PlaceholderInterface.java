/*
 * Marker interface with no members, used only as a type tag.
 */
package frames;

public interface PlaceholderInterface {
}
