package frames;

import java.util.ArrayList;
import java.util.List;

/** The main screen's open tabs and which of them is shown. */
public final class PageTabManager {
    public final List<PageTab> tabs = new ArrayList<>();
    public int currentIndex = -1;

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
