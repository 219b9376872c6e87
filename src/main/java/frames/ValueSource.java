/*
 * The primary storage's current state, read on the calling thread (RunnableDispatchTask kinds 19
 * and 21, which run on the background executor); ScheduleUpdateTask.figures turns it into the
 * storage notification's figures.
 */
package frames;

import android.os.Environment;
import android.os.StatFs;

public final class ValueSource {
    private ValueSource() {
    }

    public static StatFs current() {
        return new StatFs(Environment.getExternalStorageDirectory().getPath());
    }
}
