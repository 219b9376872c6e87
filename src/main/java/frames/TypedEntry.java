package frames;

/** A list entry that names the view type a list shows it with, as ViewTypeNine does. */
public abstract class TypedEntry {
    public abstract int getItemViewType();
}
