/*
 * A fragment that hosts SecondaryChildFragment pages and acts on what they ask of it.
 */
package frames;

public interface ChildHostFragment {
    void handleAction(ChildAction action);
}
