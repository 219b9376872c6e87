package frames;

import com.github.valmedex.LoadStatus;

/** Hears the start screen's load status once it changes (ModalDispatcher on FirstActivity). */
public interface StartLoadStatusObserver {
    void onLoadStatusChanged(LoadStatus status);
}
