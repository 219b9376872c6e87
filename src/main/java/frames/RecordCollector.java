/*
 * Hands batches of records to a sink and, after a quiet period with nothing pending, reports the
 * collection complete. DispatchHandler kind 12 runs its messages on the handler: what 1 a batch,
 * what 2 the start of the quiet period (state 2), what 3 the end of it (state 3).
 */
package frames;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public final class RecordCollector {
    /** Receives the batches and the end of a collection, each with the collection's token. */
    public interface Sink {
        void onRecords(Object token, List records);

        void onComplete(Object token);
    }

    public final Handler handler;
    public final Sink sink;
    public final Object token;
    /** Records announced but not handed on yet; while any remain, the collection doesn't end. */
    public final List pending = new ArrayList();
    /** 1 while batches come, 2 in the quiet period, 3 once complete. */
    public int state = 1;

    public RecordCollector(Handler handler, Sink sink, Object token) {
        this.handler = handler;
        this.sink = sink;
        this.token = token;
    }

    public void setState(int state) {
        this.state = state;
    }

    /** Hands the batch on; its records are no longer pending. */
    public void onRecords(List records) {
        setState(1);
        pending.removeAll(records);
        sink.onRecords(token, records);
    }
}
