/*
 * One async function class serves several future-chaining stages, chosen by kind. Kind 0 enqueues
 * a completion on the manager's task queue. Kind 1 loads the holder's store and feeds the result
 * through a chain of stages into collectors. Kind 2 delivers a loaded value together with a URI.
 * Any other kind, built here as 3, runs a wrapped function under a captured trace context. Case 1
 * creates kind-3 instances so that each stage of its chain runs under the trace current when the
 * chain was built.
 */
package frames;

import android.net.Uri;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class FutureFunction implements fw {
    public final int kind;
    public final Object first;
    public final Object second;

    public FutureFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        switch (this.kind) {
            case 0: {
                ManagerState state = (ManagerState) this.first;
                CompletionListener listener = (CompletionListener) this.second;
                // The input carries no value and is not used.
                Void ignored = (Void) obj;
                return ((TaskQueue) state.tempStore.get()).enqueue(new QueuedCompletion(state, listener));
            }
            case 1: {
                List list = (ImmutableList) this.first;
                SourceHolder holder = (SourceHolder) obj;
                int size = list.size();
                ArrayList results = new ArrayList<>(size);
                Iterator it = list.iterator();
                if (it.hasNext()) {
                    throw StringUtils.unexpected(it);
                }
                ResultCollector collector = new ResultCollector(this, results, size);
                int mode = TraceSettings.mode;
                TraceContext collectorTrace = TraceManager.current();
                // Each stage is wrapped in a kind-3 FutureFunction that holds the trace current at
                // this point, so that trace is installed again when the stage later runs.
                FutureFunction tracedCollector = new FutureFunction(3, collectorTrace, collector);
                Executor executor = com.google.common.util.concurrent.n.a();
                ListenableFuture loaded = com.google.common.util.concurrent.l.f(holder.owner.store.load());
                ChainFunction chain = new ChainFunction(2, holder, tracedCollector, executor);
                TraceContext chainTrace = TraceManager.current();
                ChainedFuture chained = com.google.common.util.concurrent.l.i(
                        com.google.common.util.concurrent.l.j(loaded, new FutureFunction(3, chainTrace, chain),
                                com.google.common.util.concurrent.n.a()),
                        com.google.common.base.e.e(), com.google.common.util.concurrent.n.a());
                ResultCollector finisher = new ResultCollector(this, size, results);
                TraceContext finishTrace = TraceManager.current();
                return com.google.common.util.concurrent.l.j(chained, new FutureFunction(3, finishTrace, finisher),
                        com.google.common.util.concurrent.n.a());
            }
            case 2: {
                UriLoader loader = (UriLoader) this.first;
                PendingResult pendingResult = (PendingResult) this.second;
                // The URI is taken from loader.uriFuture and passed with the input to deliver. The
                // new pending result is then stored under the loader's lock, and the input is
                // passed on as this stage's result.
                loader.deliver((Uri) com.google.common.util.concurrent.l.c((ListenableFuture) loader.uriFuture), obj);
                synchronized (loader.lock) {
                    loader.pending = pendingResult;
                }
                return com.google.common.util.concurrent.l.e(obj);
            }
            default: {
                // runs the wrapped function with the stored trace context installed
                TraceContext trace = (TraceContext) this.first;
                ThreadTraceState threadState = TraceManager.threadState();
                TraceContext previous = TraceManager.swap(threadState, trace);
                fw function = (fw) this.second;
                ListenableFuture future;
                try {
                    future = function.apply(obj);
                    // The null check sits inside the try, so a missing future is also recorded,
                    // and the previous trace is restored before the exception propagates.
                    if (future == null) {
                        throw new IllegalStateException("AsyncFunction should return a ListenableFuture instead of null.");
                    }
                } catch (Throwable th) {
                    try {
                        TraceErrors.record(th);
                        throw th;
                    } finally {
                        // Restoring in finally keeps a failing function from leaving its trace
                        // installed on the thread. The success path restores it after the try
                        // instead.
                        TraceManager.swap(threadState, previous);
                    }
                }
                TraceManager.swap(threadState, previous);
                return future;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 3: {
                fw function = (fw) this.second;
                // Capacity 14 covers the 13 characters of "propagating=[" plus the closing "]".
                int length = function.toString().length();
                return new StringBuilder(length + 14).append("propagating=[").append(function).append("]").toString();
            }
            default:
                return super.toString();
        }
    }
}
