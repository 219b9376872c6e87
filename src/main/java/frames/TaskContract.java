/*
 * Type that AbstractBaseTask takes on; it asks for no members.
 */
package frames;

public interface TaskContract {
}
