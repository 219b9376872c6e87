package frames;

import java.util.ArrayList;

/**
 * A list of times shown from a source (DeferredTask kind 0 sets its latest time as the list's
 * second entry); refresh hands the list to its listener.
 */
public class TimestampListHolder {
    public long timestamp;
    public Object source;
    public ArrayList timestamps;
    public Runnable listener;

    public void refresh() {
        if (listener != null) {
            listener.run();
        }
    }
}
