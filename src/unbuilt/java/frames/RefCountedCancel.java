/*
 * Holds a BundleSource until b releases it: b clears state so any later call does nothing,
 * decrements the shared packed counter, and on the release that completes the count cancels the
 * stored Trial unless that trial's state exceeds limit. i builds a text description of the
 * callable and trial while state is still held.
 */
package frames;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class RefCountedCancel extends com.google.common.util.concurrent.b {

    public BundleSource state;

    public final int limit;

    public RefCountedCancel(BundleSource state, int limit) {
        this.state = state;
        this.limit =  limit;
    }

    @Override
    public final void b() {
        BundleSource holder = state;
        this.state = null;
        if (holder != null) {
            AtomicReference refs = ((AtomicReference)holder.refs);
            boolean done;
            AtomicLong counter;
            long before;
            long after;
            // low 32 bits hold the reference count, high 32 bits count the releases
            do {
                counter = ((AtomicLong)holder.counter);
                before = counter.get();
                int delta   = (int)before;
                int key     = (int)(before >>> 32);
                // A low half already at Integer.MIN_VALUE has been released past its floor, so the
                // assertion fires; 13 presizes the builder for "Refcount is: ".
                if (delta == Integer.MIN_VALUE) {
                    throw new AssertionError(new StringBuilder(String.valueOf(before).length() + 13).append("Refcount is: ").append(before).toString());
                }
                // Only the decrement from MIN_VALUE + 1 completes: e.g. a low half of 0x80000001
                // becomes 0x80000000 and the high half goes up by one, while any other value is
                // just decremented.
                done = delta == -2147483647;
                if (done)
                    key++;

                delta--;
                // The int is masked to 32 bits before packing so a negative count does not
                // overwrite the high half.
                after = (long)key << 32 | 0xffffffffL & delta;
            }
            while (!counter.compareAndSet(before, after));

            if (done) {
                Trial original;
                // Cancels whichever trial is stored, then tries to clear the slot; if another
                // thread stored a different trial first, the outer loop re-reads and cancels that
                // one too, under the same limit check.
                do {
                    original = (Trial)refs.get();
                    if (original != null) {
                        if (original.state > limit) {
                            return;
                        }
                        original.cancel(true);
                        do {
                            if (refs.compareAndSet(original, null)) {
                                return;
                            }
                        }
                        while (refs.get() == original);
                    } else {
                        return;
                    }
                }
                while (true);
            }
        }
    }

    @Override
    public final String i() {
        BundleSource holder = state;

        if (holder == null) {
            return null;
        }
        CallableTask callable = (CallableTask)((TaskRef)holder.owner).task;

        if (callable == null) {
            return null;
        }
        String callableText = callable.toString();

        // Capacity 11 covers "callable=[" and "]", e.g. callable text "x" gives "callable=[x]" in
        // exactly 12 characters; the trial part adds 9 for ", trial=[" and 1 for the closing
        // bracket.
        String callable_str = StringConcat.appendTo("callable=[", callableText, "]", new StringBuilder(callableText.length() + 11));

        Trial trial = (Trial)((AtomicReference)(((BundleSource)state).refs)).get();
        if (trial != null) {

            String trial_str = trial.toString();

            int capacity = trial_str.length() + (callable_str.length() + 9);

            return StringAppender.appendAll(new StringBuilder(capacity + 1), callable_str, ", trial=[", trial_str, "]");
        }
        return callable_str;
    }

}
