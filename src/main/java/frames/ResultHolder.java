package frames;

import android.os.Handler;

import androidx.media3.exoplayer.source.MediaSource;

/**
 * A listener with the handler its events run on (TaskRunnable kinds 2, 3): a load's result or
 * error is handed to the listener with the window index and media period it concerns. The
 * consent form's result is held here too.
 */
public final class ResultHolder {
    /** Hears a load's result or its error. */
    public interface Listener {
        void onResult(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, ResultData result);

        void onError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, Exception error);
    }

    /** The listener and the handler it is called on. */
    public static final class Entry {
        public final Handler handler;
        public final Listener listener;

        public Entry(Handler handler, Listener listener) {
            this.handler = handler;
            this.listener = listener;
        }
    }

    public final Entry owner;
    /** The consent form's result (MultiCallbackAdapter.buildResult): its header, handler and executor. */
    public HeaderData headerData;
    public Handler handler;
    public ExecutorData executorData;
    /** What listens for flag updates (ActionRunnable2's default kind), if anything does. */
    public Object value;

    public ResultHolder(Entry owner) {
        this.owner = owner;
    }

    public ResultHolder(HeaderData headerData, Handler handler, ExecutorData executorData) {
        this.owner = null;
        this.headerData = headerData;
        this.handler = handler;
        this.executorData = executorData;
    }
}
