package frames;

/**
 * An item of a filter group: made from a string resource id or a name, which is its key in the
 * group, and checked or not. A checked item is a selected one.
 */
public class FilterItem {
    public final int id;
    public final String name;
    private boolean checked;

    public FilterItem(int id) {
        this.id = id;
        this.name = null;
    }

    public FilterItem(String name) {
        this.id = 0;
        this.name = name;
    }

    /** The id, or the name for an item made from one. */
    public Object getKey() {
        return name != null ? name : Integer.valueOf(id);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isSelected() {
        return checked;
    }
}
