/*
 * The history page's list: its entries, newest first; after a change the view is told to show
 * them again (ClearHistoryClickListener leaves a single ClearHistoryItem in it).
 */
package frames;

import java.util.LinkedList;

public abstract class HistoryListView {
    public LinkedList entries = new LinkedList();

    public void setEntries(LinkedList entries) {
        this.entries = entries;
    }

    public abstract void notifyEntriesChanged();
}
