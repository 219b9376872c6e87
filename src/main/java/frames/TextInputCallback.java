/*
 * Receives the text typed into a name dialog (the playlist rename); true closes the dialog.
 */
package frames;

public interface TextInputCallback {
    boolean renamePlaylist(String newName);
}
