/*
 * A format entry: its id, type, position in the list and label.
 */
package frames;

public class FormatEntry {
    public final int id;
    public final int type;
    public final int position;
    public final String label;

    public FormatEntry(int id, int type, int position, String label) {
        this.id = id;
        this.type = type;
        this.position = position;
        this.label = label;
    }
}
