package frames;

/** A count to report: the listener hears the key with the source's count as read when it runs (DispatchRunnable6 kind 0). */
public final class CountUpdate {
    public interface Listener {
        void onCountChanged(String key, int count);
    }

    public interface Source {
        int getCount();
    }

    public final Listener listener;
    public final String key;
    public final Source source;

    public CountUpdate(Listener listener, String key, Source source) {
        this.listener = listener;
        this.key = key;
        this.source = source;
    }
}
