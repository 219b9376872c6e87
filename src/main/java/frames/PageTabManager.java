package frames;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's open tabs and which of them is shown; while paging is locked (the toolbar's
 * lock, ToolbarActionListener cases 6 and 7) the shown tab stays.
 */
public final class PageTabManager {
    public final List<PageTab> tabs = new ArrayList<>();
    public int currentIndex = -1;
    public boolean pageLocked;

    public void setPageLocked(boolean locked) {
        pageLocked = locked;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public PageTab getTab(int index) {
        return tabs.get(index);
    }
}
