/*
 * Type that AbstractDefaults takes on; it asks for no members.
 */
package frames;

public interface IndexedType {
}
