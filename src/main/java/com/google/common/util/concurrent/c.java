package com.google.common.util.concurrent;

import com.google.common.collect.ImmutableCollection;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;

/**
 * The app's own aggregate future (Guava keeps its aggregate future private): it gathers the values
 * of its input futures by index and completes with them, in order, once every input is done; a
 * failed input fails it and a cancelled one cancels it.
 */
public class c extends AbstractFuture<List<Object>> {
    /** The failures already seen (set once, through UpdaterHelper.setSeenIfAbsent). */
    public volatile Set<Throwable> seenExceptions;
    /** Inputs not yet done (counted down through UpdaterHelper.decrementWaiters). */
    public volatile int remaining;
    private final Object[] values;

    public c(int inputCount) {
        this.values = new Object[inputCount];
        this.remaining = inputCount;
    }

    /** One input, at index, is done: keeps its value, or passes on its failure or cancellation. */
    public final void v(int index, ListenableFuture<?> future) {
        try {
            if (future.isCancelled()) {
                cancel(false);
            } else {
                values[index] = Futures.getDone(future);
            }
        } catch (ExecutionException e) {
            setException(e.getCause());
        } finally {
            r(null);
        }
    }

    /** Counts one input down; once none is left, completes with the values gathered. */
    public final void r(ImmutableCollection<?> futures) {
        int left;
        synchronized (this) {
            left = --remaining;
        }
        if (left == 0) {
            set(Collections.unmodifiableList(Arrays.asList(values)));
        }
    }
}
