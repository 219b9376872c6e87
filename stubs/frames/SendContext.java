/*
 * Stand-in for the data transport library's destination of a send (see EventTransport): a backend
 * name and the priority it is sent with.
 */
package frames;

import com.google.android.datatransport.Priority;

public final class SendContext {
    public final String backendName;
    public final Priority priority;

    public SendContext(String backendName, Priority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public SendContext withPriority(Priority priority) {
        return new SendContext(backendName, priority);
    }
}
