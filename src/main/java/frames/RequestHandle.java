package frames;

/** A sent request and the callback that its response goes to (TaskRunnable9's default kind). */
public final class RequestHandle {
    public final Object request;
    public final ResponseCallback callback;

    public RequestHandle(Object request, ResponseCallback callback) {
        this.request = request;
        this.callback = callback;
    }
}
