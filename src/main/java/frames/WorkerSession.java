package frames;

/** A session run on its own thread; it is finished with a result code and a status (DispatchRunnable6 kind 14). */
public class WorkerSession {
    public Object thread;
    public int resultCode;
    public StatusCode status;
    public boolean finished;

    public synchronized void finish(int resultCode, StatusCode status) {
        if (finished) {
            return;
        }
        this.resultCode = resultCode;
        this.status = status;
        this.finished = true;
        notifyAll();
    }
}
