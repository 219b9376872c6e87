/*
 * Implements three listener interfaces and passes every event and every added listener through to
 * one wrapped rw1 dispatcher.
 */
package frames;

public final class EventForwarder implements yads.e03, yads.ww1, yads.d03 {
    public final yads.rw1 dispatcher;

    public EventForwarder(yads.rw1 dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void a(Object event, yads.s42 params) {
        // The event is cast to d24 here and in invoke, so any other event type throws
        // ClassCastException.
        this.dispatcher.a((yads.d24) event, params);
    }

    public void addListener(yads.vw1 listener) {
        this.dispatcher.b(listener);
    }

    @Override
    public void invoke(Object event) {
        this.dispatcher.b((yads.d24) event);
    }
}
