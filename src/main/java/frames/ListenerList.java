/*
 * The listeners of a future (ListenableFutureTask): a linked list whose head is the last one added,
 * until the future is done and executed is set; each listener then runs once on its executor.
 */
package frames;

import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ListenerList {
    private static final Logger LOG = Logger.getLogger(ListenerList.class.getName());

    public LinkedEntry head;
    public boolean executed;

    /** Runs the listener on its executor; an executor that refuses it is logged, not thrown. */
    public static void execute(Runnable runnable, Executor executor) {
        try {
            executor.execute(runnable);
        } catch (RuntimeException e) {
            LOG.log(Level.SEVERE, "RuntimeException while executing runnable " + runnable + " with executor " + executor, e);
        }
    }
}
