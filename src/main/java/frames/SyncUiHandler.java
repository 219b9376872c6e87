/* The main-thread handler through which an extraction asks the user (password prompts, overwrite questions). */
package frames;

import android.os.Handler;
import android.os.Looper;

public class SyncUiHandler extends Handler {
    public SyncUiHandler() {
        super(Looper.getMainLooper());
    }
}
