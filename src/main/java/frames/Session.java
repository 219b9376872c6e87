package frames;

/** A session that can be ended (SessionHost, DispatchRunnable6's default kind). */
public interface Session {
    void end();
}
