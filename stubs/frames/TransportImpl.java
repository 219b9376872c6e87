/*
 * Stand-in for Google data transport's transport of one backend (see Transport): the context its
 * events are sent with.
 */
package frames;

public final class TransportImpl<T> implements Transport<T> {
    private final TransportContext transportContext;

    public TransportImpl(TransportContext transportContext) {
        this.transportContext = transportContext;
    }

    public TransportContext getTransportContext() {
        return transportContext;
    }
}
