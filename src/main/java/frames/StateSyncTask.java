package frames;

/** Brings a host's controller up to date while its config is active (DispatchRunnable6 kind 12: update 3, not animated). */
public final class StateSyncTask {
    public static final class Config {
        public boolean active;
    }

    public interface Controller {
        void update(int state, boolean animate);
    }

    public static final class Host {
        public Controller controller;
    }

    public final Config config;
    public final Host host;

    public StateSyncTask(Config config, Host host) {
        this.config = config;
        this.host = host;
    }
}
