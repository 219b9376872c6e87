/*
 * Pending send element that also carries an onUndeliveredElement function. callUndeliveredHandler
 * passes that function, the element and the continuation's context to OnUndeliveredElementKt.b,
 * and tryResume calls it only after the superclass's tryResume returns true.
 */
package frames;

import kotlinx.coroutines.internal.OnUndeliveredElementKt;

public final class UndeliverableElementSender<E> extends PendingSendElement<E> {
    public final UnaryFunction<E, mh2> onUndeliveredElement;

    public UndeliverableElementSender(E element, ResumableContinuation<? super mh2> continuation, UnaryFunction<? super E, mh2> onUndeliveredElement) {
        super(element, continuation);
        this.onUndeliveredElement = (UnaryFunction<E, mh2>) onUndeliveredElement;
    }

    @Override
    public boolean tryResume() {
        if (!super.tryResume()) {
            return false;
        }
        callUndeliveredHandler();
        return true;
    }

    @Override
    public void callUndeliveredHandler() {
        OnUndeliveredElementKt.b(this.onUndeliveredElement, getElement(), this.continuation.getContext());
    }
}
