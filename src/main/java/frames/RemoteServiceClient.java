package frames;

import android.util.SparseArray;

/**
 * A client bound to a remote service (ServiceConnectionDispatcher kind 0): the service once
 * connected, the id it registered this client under, and the result callbacks of the requests
 * still waiting for an answer, by request id (DispatchHandler kind 11 delivers and removes them).
 */
public final class RemoteServiceClient {
    public final String name;
    public final Object callback;
    public final SparseArray<ResultCallback> pendingCallbacks = new SparseArray<>();
    public Object service;
    public int clientId;

    public RemoteServiceClient(String name, Object callback) {
        this.name = name;
        this.callback = callback;
    }
}
