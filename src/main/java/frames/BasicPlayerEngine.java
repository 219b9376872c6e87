/*
 * The plain PlayerEngine that PlaybackHelper2 creates for its context, with a mode number and a
 * flag (PlaybackHelper2 passes 1 and false).
 */
package frames;

import android.content.Context;

public final class BasicPlayerEngine implements PlayerEngine {
    public final Context context;
    public final int mode;
    public final boolean flag;

    public BasicPlayerEngine(Context context, int mode, boolean flag) {
        this.context = context;
        this.mode = mode;
        this.flag = flag;
    }
}
