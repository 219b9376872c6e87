/*
 * Type that AbstractDefaultMessage takes on; it asks for no members.
 */
package frames;

public interface MessageInterface {
}
