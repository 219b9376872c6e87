package frames;

/**
 * Whether the app has finished getting ready (TaskRunnable6 kind 15 shows a progress dialog on the
 * main screen until then). Set by the code that finishes the start-up work.
 */
public final class AppState {
    private static final AppState INSTANCE = new AppState();

    public volatile boolean ready;

    private AppState() {
    }

    public static AppState get() {
        return INSTANCE;
    }
}
