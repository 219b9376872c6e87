package frames;

/** A transfer's state: the request still waiting for its end, cleared when the transfer ends. */
public final class TransferState {
    public Object pendingRequest;
}
