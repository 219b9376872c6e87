/*
 * Hears which tab was chosen: its position, id and title.
 */
package frames;

public interface TabSelectionListener {
    void onTabChanged(int tabPosition, String tabId, String title);
}
