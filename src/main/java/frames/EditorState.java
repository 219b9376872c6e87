/*
 * The text editor's guide state: whether its guide popup is showing (MultiTaskRunnable kind 10
 * shows it once at a time; DismissCallback2 clears it when the guide closes).
 */
package frames;

public final class EditorState {
    public boolean showing;
}
