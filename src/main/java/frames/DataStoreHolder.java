package frames;

import java.util.UUID;

/**
 * The sessions data store's corruption handler (ActionRunner kind 26): a store that cannot be read
 * is replaced by a new session made by its factory.
 */
public final class DataStoreHolder {
    /** Makes the session that follows another (or the first one, from null). */
    public static final class SessionFactory {
        public SessionDetails create(SessionDetails previous) {
            String id = UUID.randomUUID().toString().replace("-", "");
            long nowUs = System.currentTimeMillis() * 1000L;
            if (previous == null) {
                return new SessionDetails(id, id, 0, nowUs);
            }
            return new SessionDetails(id, previous.firstSessionId, previous.sessionIndex + 1, nowUs);
        }
    }

    public final SessionFactory sessionFactory;

    public DataStoreHolder(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }
}
