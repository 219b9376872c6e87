package frames;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

/**
 * The dialog shown while one archive entry is extracted: the extraction runs on a WorkerThread
 * (kind 2), which reports to its handler; cancelling the dialog discards the result.
 */
public final class ExtractProgressDialog extends Dialog {
    /** Extracts an archive entry to a file, telling the progress to info. */
    public interface Extractor {
        File extract(Object entry, ExtractionFileInfo info) throws Exception;
    }

    public final Handler handler;
    public final String operationName;
    public final Extractor extractor;
    public final Object entry;
    public volatile boolean cancelled;
    public boolean wrongPassword;
    public DispatchRunnable6 passwordRetry;
    /** The archive's presenter, which unpacks it again when the archive turns out encrypted (DispatchRunnable2 kind 4). */
    public EditorPresenter presenter;

    public ExtractProgressDialog(Context context, Handler handler, String operationName, Extractor extractor, Object entry) {
        super(context);
        this.handler = handler == null ? new Handler(Looper.getMainLooper()) : handler;
        this.operationName = operationName;
        this.extractor = extractor;
        this.entry = entry;
        setOnCancelListener(dialog -> cancelled = true);
    }
}
