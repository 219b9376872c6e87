/*
 * Stand-in for the office reader's layout thread (its Word layout engine is a document renderer, absent from
 * the first commit and not rebuilt): it asks its host for the next batch while the host's layout
 * is active and it is not stopped.
 */
package frames;

public final class LayoutThread extends Thread {
    public volatile LayoutHost layout;
    public volatile boolean stopped;

    public LayoutThread(LayoutHost layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        LayoutHost host = layout;
        while (!stopped && host != null && host.isLayoutActive()) {
            host.ensureVisible();
            try {
                Thread.sleep(50L);
            } catch (InterruptedException e) {
                return;
            }
            host = layout;
        }
    }
}
