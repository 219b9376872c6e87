package frames;

public class FlaggedItem extends FlaggableItem {
    public FlaggedItem(int resId, int position) {
        super(resId, position);
        // Every instance starts flagged.
        setFlagged(true);
    }
}
