package frames;

/** Holds the running session, if any, that DispatchRunnable6's default kind ends. */
public class SessionHost {
    public Session session;
}
