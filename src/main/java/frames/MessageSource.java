/*
 * Source of a protocol message's default instance, and whether it is initialized.
 */
package frames;

public interface MessageSource {
    Object getDefaultInstanceForType();

    boolean isInitialized();
}
