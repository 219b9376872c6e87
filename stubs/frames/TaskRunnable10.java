/*
 * Stand-in for a step of the Cronet network stack's request (the engine is not rebuilt here):
 * kind 2 is the read of the response body into the caller's buffer. No request is sent, so
 * there is nothing to read and the step ends at once.
 */
package frames;

public final class TaskRunnable10 implements Runnable {
    public final NavigationClient client;
    public final Object request;
    public final int kind;

    public TaskRunnable10(NavigationClient client, Object request, int kind) {
        this.client = client;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
