/*
 * Abstract base for an item with a fixed code, level and label plus a mutable title and selected
 * and expanded flags. The no-argument constructor makes a read-only level-1 item with code 0 and a
 * null label; the three-argument one makes an editable item with both flags cleared.
 */
package frames;

public abstract class TitledItem {
    private final int code;
    /**
     * Neither constructor sets this, so getTitle returns null until setTitle is called.
     */
    private String title;
    private final int level;
    private final String label;
    private final boolean readOnly;
    private boolean selected;
    private boolean expanded;

    public TitledItem() {
        this.level = 1;
        this.code = 0;
        this.readOnly = true;
        this.label = null;
    }

    public TitledItem(int code, int level, String label) {
        this.code = code;
        this.level = level;
        this.label = label;
        this.readOnly = false;
        this.selected = false;
        this.expanded = false;
    }

    public final int getCode() {
        return code;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * Unlike the other getters this one is not final, so subclasses may override the reported
     * level.
     */
    public int getLevel() {
        return level;
    }

    public final String getLabel() {
        return label;
    }

    public final boolean isReadOnly() {
        return readOnly;
    }

    public final boolean isExpanded() {
        return expanded;
    }

    public final void setSelected(final boolean selected) {
        this.selected = selected;
    }

    public final void setTitle(final String title) {
        this.title = title;
    }

    public final void setExpanded(final boolean expanded) {
        this.expanded = expanded;
    }
}
