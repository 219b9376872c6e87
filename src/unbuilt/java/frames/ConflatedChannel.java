/*
 * Coroutine channel that buffers at most one element. A send with no waiting receiver replaces the
 * stored value, and the displaced element is passed to onUndeliveredElement. value holds either
 * the element or the EMPTY symbol, and the ReentrantLock guards it in every override that reads or
 * changes it, including the base enqueue call in N. A receive takes the value and resets it to
 * EMPTY, and closing clears it.
 */
package frames;

import java.util.concurrent.locks.ReentrantLock;

import kotlinx.coroutines.channels.AbstractChannel;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.UndeliveredElementException;
import kotlin.Unit;

public class ConflatedChannel<E> extends AbstractChannel<E> {
    private final ReentrantLock lock;
    /**
     * EMPTY means nothing is buffered; any other object is the single pending element.
     */
    private Object value;
    public ConflatedChannel(Function1<? super E, Unit> onUndeliveredElement) {
        super(onUndeliveredElement);
        this.lock = new ReentrantLock();
        this.value = ChannelSymbols.EMPTY;
    }

    /**
     * The caller must hold the lock. The callback's exception is returned rather than thrown, so
     * callers can release the lock and finish their own steps before throwing it.
     */
    private final UndeliveredElementException replaceValue(Object value) {
        UndeliveredElementException undeliveredElementException = null;

        Object previous = this.value;
        if (previous != ChannelSymbols.EMPTY) {
            Function1<E, Unit> callback = onUndeliveredElement;
            if (callback != null) {
                // Only a real previous element is reported, and only when a callback was supplied.
                undeliveredElementException = OnUndeliveredElementKt.d(callback, previous, null, 2, null);
            }
        }
        this.value = value;

        return undeliveredElementException;
    }

    @Override
    protected final boolean P() {
        return false;
    }

    @Override
    protected final boolean Q() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // True only while nothing is buffered; read under the lock so it agrees with
            // concurrent sends.
            boolean z = this.value == ChannelSymbols.EMPTY;
            return z;
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    protected final boolean r() {
        return false;
    }

    @Override
    protected final boolean s() {
        return false;
    }

    @Override
    protected boolean N(SendElement<? super E> elem) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // The base logic runs under the same lock, so it cannot interleave with a send that is
            // scanning for receivers.
            return super.N(elem);
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    protected void T(boolean wasClosed) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        UndeliveredElementException undeliveredElement;
        try {
            // The buffered value is cleared under the lock. Base handling then runs outside the
            // lock, and the callback's exception is thrown last so that base handling still
            // happens.
            undeliveredElement = replaceValue(ChannelSymbols.EMPTY);
        } finally {
            reentrantLock.unlock();
        }
        super.T(wasClosed);
        if (undeliveredElement != null) {
            throw undeliveredElement;
        }
    }

    @Override
    protected Object v(E elem) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        SendSlot<E> receiver = null;
        try {
            // On a closed channel, the closed object is returned to the sender instead of
            // buffering.
            Closed<?> closed = i();
            if (closed != null) {
                return closed;
            }
            // Waiting receivers are searched only when nothing is buffered; when a value is
            // already present, the new element just replaces it.
            if (this.value == ChannelSymbols.EMPTY) {
                while (true) {
                    // Takes candidates from E() until one accepts; a null ends the search, and a
                    // Closed result is returned to the sender.
                    receiver = E();
                    if (receiver == null) {
                        break;
                    }
                    if (receiver instanceof Closed) {
                        return receiver;
                    }
                    // A null token means this candidate could not be resumed, so the loop moves on
                    // to the next.
                    Symbol token = receiver.tryResume(elem, null);
                    if (token != null) {
                        // With debug checks on, the token must be RESUME_TOKEN.
                        if (DebugFlags.enabled() && token != Symbols.RESUME_TOKEN) {
                            throw new AssertionError();
                        }
                        break;
                    }
                }
            }
            if (receiver == null) {
                // nobody is waiting: keep only the latest element
                UndeliveredElementException undeliveredElement = replaceValue(elem);
                if (undeliveredElement != null) {
                    throw undeliveredElement;
                }
                return ChannelSymbols.OFFER_SUCCESS;
            }
        } finally {
            reentrantLock.unlock();
        }
        // The resume completes after the unlock, so receiver code never runs while the lock is
        // held.
        receiver.completeResume(elem);
        return receiver.getOfferResult();
    }

    @Override
    protected Object X() {
        E pollResult = null;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // Takes the element and resets value to EMPTY, so each element is delivered at most
            // once.
            Object poll = this.value;
            Symbol symbol = ChannelSymbols.EMPTY;
            if (poll != symbol) {
                pollResult = (E) this.value;
                value = symbol;
                return pollResult;
            }
            Closed<?> closed = i();
            // When nothing is buffered, returns the closed object if the channel is closed,
            // otherwise NULL_VALUE.
            return closed != null ? closed : ChannelSymbols.NULL_VALUE;
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    protected Object Y(SelectInstance<?> select) {
        E pollSelectResult = null;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            Object poll = this.value;
            Symbol symbol = ChannelSymbols.EMPTY;
            if (poll != symbol) {
                // The element is consumed only if this select wins; otherwise the suspended marker
                // is returned and the value stays buffered.
                if (select.trySelect()) {
                    pollSelectResult = (E) this.value;
                    value = symbol;
                    return pollSelectResult;
                }
                return SelectUtils.suspended();
            }
            Closed<?> closed = i();
            return closed != null ? closed : ChannelSymbols.NULL_VALUE;
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    protected String g() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // Debug text such as "(value=5)".
            return "(value=" + value + ")";
        } finally {
            reentrantLock.unlock();
        }
    }

}
