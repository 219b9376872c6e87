package frames;

import android.view.View;

/** A panel shown while its state is active (DispatchRunnable6 kind 24 activates it). */
public class StatusPanel {
    public final View view;
    public boolean active;

    public StatusPanel(View view) {
        this.view = view;
    }

    public void setActive(boolean active) {
        this.active = active;
        view.setVisibility(active ? View.VISIBLE : View.GONE);
    }
}
