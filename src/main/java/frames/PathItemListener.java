/*
 * Told when an item of a path bar is clicked: its position and how many items the bar shows.
 */
package frames;

public interface PathItemListener {
    void onPathItemClick(int position, int count);
}
