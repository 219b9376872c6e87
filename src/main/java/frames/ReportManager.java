package frames;

/**
 * The state that several of the shared dispatchers' kinds keep under this one name, each kind
 * casting the fields it reads: a session's attribute writer and id (TaskRunnable5 kind 8), a
 * report's callback and key (TaskRunnable7 kind 2), the archive thumbnail worker's handler,
 * buffer, reader, root, paths and thread (DispatchHandler kind 1), and the installed-apps maps
 * with their lock and package manager (ReceiverDispatcher kind 2).
 */
public final class ReportManager {
    public Object attributeWriter;
    public Object sessionId;
    public Object callback;
    public Object reportKey;
    public Object uiHandler;
    public Object buffer;
    public Object reader;
    public Object root;
    public Object loadedPaths;
    public Object workerThread;
    public Object packageManager;
    public final Object lock = new Object();
    public Object apps;
    public Object sizedApps;
    public Object states;
}
