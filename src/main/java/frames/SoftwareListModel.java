/*
 * The list of installed software that a screen shows: DispatchHandler kind 13 replaces its items
 * with each new list, stamps the time and tells the listener.
 */
package frames;

import java.util.ArrayList;
import java.util.List;

public final class SoftwareListModel {
    public final List items = new ArrayList();
    /** SystemClock.uptimeMillis of the last replacement, 0 before the first. */
    public long lastUpdate;
    public final ChangeListener listener;

    public SoftwareListModel(ChangeListener listener) {
        this.listener = listener;
    }
}
