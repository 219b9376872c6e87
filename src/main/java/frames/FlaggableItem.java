package frames;

/**
 * An entry of a card or action list: its id, its position in the list, and whether it is flagged
 * (FlaggedItem starts flagged).
 */
public class FlaggableItem {
    public final int id;
    public final int position;
    public boolean flagged;

    public FlaggableItem(int id, int position) {
        this.id = id;
        this.position = position;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }
}
