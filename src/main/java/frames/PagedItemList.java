/*
 * Holds one page of file nodes, with its page index, label and level, on top of a path-based
 * LogRoot. It reports itself as neither expandable nor selectable, and its setters store values
 * without checks.
 */
package frames;

import java.util.List;

public class PagedItemList extends LogRoot {

    private int pageIndex;
    private String label;
    private List<FileNode> items;
    private int level;

    public PagedItemList(String path) {
        super(path);
    }

    /**
     * With the one-argument constructor the level stays 0.
     */
    public PagedItemList(String path, int level) {
        this(path);
        this.level = level;
    }

    public void setPageIndex(int index) {
        this.pageIndex = index;
    }

    protected boolean isExpandable() {
        return false;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setLabel(String value) {
        this.label = value;
    }

    public void setItems(List<FileNode> items) {
        this.items = items;
    }

    public int getLevel() {
        return level;
    }

    public boolean isSelectable() {
        return false;
    }

    public String getLabel() {
        return label;
    }

    public List<FileNode> getItems() {
        return items;
    }
}
