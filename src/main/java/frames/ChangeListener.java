/*
 * Told that what it watches has changed (ReceiverDispatcher kind 12; the trash manager's listeners).
 */
package frames;

public interface ChangeListener {
    void onChanged();
}
