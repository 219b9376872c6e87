/*
 * Told when the player's track selection changes, with the format entry now selected.
 */
package frames;

public interface TrackChangeListener {
    void onTrackChanged(FormatEntry trackSelections);
}
