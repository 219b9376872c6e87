package frames;

/** A status that ends a worker session; 18 is a timeout on the session's own thread. */
public final class StatusCode {
    public final int code;

    public StatusCode(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "StatusCode(" + code + ")";
    }
}
