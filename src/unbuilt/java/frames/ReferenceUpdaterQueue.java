/*
 * Implements AbstractQueueUpdater with five AtomicReferenceFieldUpdaters, each bound to one
 * reference field. The two setters use lazySet, an ordered store that other threads may see later
 * than a volatile write. The three compare-and-set methods retry until they either succeed or
 * observe a value other than the expected one.
 */
package frames;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

@SuppressWarnings("unchecked")
public final class ReferenceUpdaterQueue extends AbstractQueueUpdater {
    public final AtomicReferenceFieldUpdater oldUpdater;
    public final AtomicReferenceFieldUpdater newUpdater;
    public final AtomicReferenceFieldUpdater finUpdater;
    public final AtomicReferenceFieldUpdater valUpdater;
    public final AtomicReferenceFieldUpdater modUpdater;

    /**
     * The parameters arrive in a different order from the field declarations, so callers must pass
     * them as newUpdater, oldUpdater, modUpdater, finUpdater, valUpdater.
     */
    public ReferenceUpdaterQueue(
            AtomicReferenceFieldUpdater newUpdater,
            AtomicReferenceFieldUpdater oldUpdater,
            AtomicReferenceFieldUpdater modUpdater,
            AtomicReferenceFieldUpdater finUpdater,
            AtomicReferenceFieldUpdater valUpdater) {
        this.newUpdater = newUpdater;
        this.oldUpdater = oldUpdater;
        this.modUpdater = modUpdater;
        this.finUpdater = finUpdater;
        this.valUpdater = valUpdater;
    }

    @Override
    public final void setNext(Node node, Node next) {
        // setNext writes through oldUpdater, while setThread below writes through newUpdater.
        oldUpdater.lazySet(node, next);
    }

    @Override
    public final void setThread(Node node, Thread newValue) {
        newUpdater.lazySet(node, newValue);
    }

    @Override
    public final boolean compareAndSetHead(Completer head, ListenerEntry expect, ListenerEntry update) {
        while (true) {
            // Returns true on success. If the field no longer holds expect, it returns false at
            // once; otherwise it retries, for example when the value changed and then changed back
            // between the two steps.
            if (finUpdater.compareAndSet(head, expect, update)) {
                return true;
            } else if (finUpdater.get(head) != expect) {
                return false;
            }
        }
    }

    @Override
    public final boolean compareAndSetTail(Completer tail, Object expect, Object update) {
        while (true) {
            // Same loop as above, applied through valUpdater. An updater given an object of a
            // class it was not built for throws ClassCastException.
            if (valUpdater.compareAndSet(tail, expect, update)) {
                return true;
            } else if (valUpdater.get(tail) != expect) {
                return false;
            }
        }
    }

    @Override
    public final boolean compareAndSetState(Completer node, Node expect, Node update) {
        while (true) {
            // Same loop again, applied through modUpdater.
            if (modUpdater.compareAndSet(node, expect, update)) {
                return true;
            } else if (modUpdater.get(node) != expect) {
                return false;
            }
        }
    }
}
