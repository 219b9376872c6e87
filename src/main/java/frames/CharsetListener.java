/*
 * Told when a charset is picked in the charset chooser: its list position, name and label.
 */
package frames;

public interface CharsetListener {
    void setCharsetLabel(int position, String name, String label);
}
