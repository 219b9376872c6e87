/* The Bluetooth file server's shared state: running, paused, and the timer of its idle stop. */
package frames;

public final class ServerState {
    private static ServerState instance;

    public volatile boolean running;
    public volatile boolean paused;
    public Object timer;

    public static synchronized ServerState getInstance() {
        if (instance == null) {
            instance = new ServerState();
        }
        return instance;
    }
}
