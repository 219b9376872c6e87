/*
 * The handler of a service's or presenter's main-thread work: the scan service's Messenger posts
 * through it (kind 1), the main-thread presenter posts its ticks on it (kind 4).
 */
package frames;

import android.os.Handler;
import android.os.Looper;

public final class UiHandler extends Handler {
    public final int kind;

    public UiHandler(int kind) {
        this(Looper.getMainLooper(), kind);
    }

    public UiHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
