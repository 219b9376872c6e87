/*
 * Abstract lock-free list node for a channel send. getResult returns
 * ChannelResults.DEFAULT_RESULT, undeliveredElement returns null unless overridden, and subclasses
 * supply tryResume.
 */
package frames;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;
import kotlin.Unit;

public abstract class SendElement<E> extends LockFreeLinkedListNode implements ReceiverNode<E> {

    public abstract void tryResume(ClosedState<?> closed);

    public SingleArgFunction<Throwable, Unit> undeliveredElement(E element) {
        return null;
    }

    @Override
    public MarkerSymbol getResult() {
        return ChannelResults.DEFAULT_RESULT;
    }

}
