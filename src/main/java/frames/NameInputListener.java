/*
 * Gets the name typed into a name prompt; returns whether the prompt may close.
 */
package frames;

public interface NameInputListener {
    boolean onNameEntered(String name);
}
