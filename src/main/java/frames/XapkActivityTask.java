package frames;

import com.github.xapkinstaller.XapkActivity;

/** A step of the XAPK screen run on the main thread; kind 2: the install failed. */
public final class XapkActivityTask implements Runnable {
    public final XapkActivity activity;
    public final int kind;

    public XapkActivityTask(XapkActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            activity.onInstallFailed();
        }
    }
}
