/*
 * Loads a spreadsheet for its page: results come back through its DispatchHandler (kind 22).
 * Once closed, what is still loading or open is disposed; pendingCloses counts the sessions still
 * closing on threads of their own.
 */
package frames;

import android.app.Activity;

public final class SheetDocumentLoader {
    public interface Host {
        void showProgressBar(boolean show);

        Activity getActivity();

        void onOpenFailed(Object error);

        void onDocumentLoaded(Object document);
    }

    public final Host host;
    public final ErrorDialogRunnable errorSink;
    public boolean loading;
    public boolean closed;
    public int pendingCloses;
    public ReaderHandle reader;
    public Runnable onClosed;

    public SheetDocumentLoader(Host host, ErrorDialogRunnable errorSink) {
        this.host = host;
        this.errorSink = errorSink;
    }

    public static void onDocumentLoaded(SheetDocumentLoader loader, Object document) {
        loader.host.onDocumentLoaded(document);
    }

    public void close() {
        closed = true;
        finishClose();
    }

    /** Once closed with nothing loading or closing, lets go of the reader and tells onClosed. */
    public void finishClose() {
        if (!closed || loading || pendingCloses > 0) {
            return;
        }
        if (reader != null) {
            reader.dispose();
            reader = null;
        }
        Runnable done = onClosed;
        onClosed = null;
        if (done != null) {
            done.run();
        }
    }
}
