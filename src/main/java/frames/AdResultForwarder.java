/*
 * Casts each received value to yads.Result2 and passes it, with the stored observable and
 * receiver, to one of two static yads.Dispatcher routines; the kind given to the constructor picks
 * the route and never changes.
 */
package frames;

public final class AdResultForwarder implements yads.Consumer2 {
    public final int kind;
    public final yads.Receiver receiver;
    public final yads.Observable2 observable;

    public AdResultForwarder(yads.Observable2 observable2, yads.Receiver receiver, int kind) {
        this.kind = kind;
        this.observable = observable2;
        this.receiver = receiver;
    }

    @Override
    public final void invoke(Object value) {
        int i = this.kind;
        yads.Receiver receiver = this.receiver;
        yads.Result2 result = (yads.Result2) value;
        // Kind 0 takes the primary route; every other value, negatives included, takes the
        // secondary one.
        switch (i) {
            case 0:
                yads.Dispatcher.dispatchPrimary(this.observable, receiver, result);
                return;
            default:
                yads.Dispatcher.dispatchSecondary(this.observable, receiver, result);
                return;
        }
    }
}
