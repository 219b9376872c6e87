package frames;

/** A row of a preference list dialog: its title and stored value, shown by the holder of its view type. */
public class PrefOption extends DialogList.Item {
    public final int viewType;

    public PrefOption(int viewType) {
        super(null);
        this.viewType = viewType;
    }
}
