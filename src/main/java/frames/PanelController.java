package frames;

/** The main screen's side panel, whose presenter reloads its rows (DispatchRunnable6 kind 10). */
public class PanelController {
    public interface Presenter {
        void reload();
    }

    public Presenter presenter;
}
