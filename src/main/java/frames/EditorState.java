/*
 * The text editor's guide state: whether its guide popup is showing (MultiTaskRunnable kind 10
 * shows it once at a time; GuideDismissCallback clears it when the guide closes), and the text area
 * that the editor's select-all toggle (SelectAllToggleListener) works on; also the screen and
 * document that EditorActionHandler saves or describes.
 */
package frames;

public final class EditorState {
    public boolean showing;
    public com.rennenia.editor.v2.widget.text.EditAreaView editAreaView;
    /** The editor's screen and its open document, for the save request and the document info. */
    public android.content.Context context;
    public com.rennenia.editor.v2.ui.EditorFileManager document;
}
