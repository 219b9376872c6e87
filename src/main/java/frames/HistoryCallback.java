/*
 * The presenter of the history page (HistoryFragment.presenter): a MultiCallback whose delegate's
 * view is the page's HistoryListView.
 */
package frames;

public interface HistoryCallback {
}
