/* Gives the password of an encrypted archive while it is read. */
package frames;

public interface PasswordSource {
    String getPassword();
}
