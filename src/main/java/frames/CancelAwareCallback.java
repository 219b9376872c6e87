package frames;

import java.io.File;

/** Told of each file an archive writes; the archive goes on only while the listener is not cancelled. */
public class CancelAwareCallback {
    public final ProgressListener listener;

    public CancelAwareCallback(ProgressListener listener) {
        this.listener = listener;
    }

    public boolean onFile(File file) {
        return listener == null || !listener.isCancel();
    }
}
