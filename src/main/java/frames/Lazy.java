/*
 * Gives a value and reports through isInitialized whether it is initialized.
 */
package frames;

public interface Lazy {
    Object getValue();

    boolean isInitialized();
}
