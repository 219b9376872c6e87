package frames;

import android.os.Handler;
import android.os.Looper;

/** The UI-thread handler that a file job (BaseTask) posts its questions and progress to. */
public class ProgressHandler extends Handler {
    public ProgressHandler(Looper looper) {
        super(looper);
    }
}
