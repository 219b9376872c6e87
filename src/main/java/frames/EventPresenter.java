/*
 * Presents a screen whose activity handles named events; ClickEventListener sends a click's event to it.
 */
package frames;

public class EventPresenter {
    public final Host activity;

    public EventPresenter(Host activity) {
        this.activity = activity;
    }

    public interface Host {
        void handleEvent(String name, boolean z);
    }
}
